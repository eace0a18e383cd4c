/*
 * Plays the video whose content Uri arrives as the hosting activity's intent data. Once the view
 * exists, it asks the content resolver for the file's size and path, shows both in the tips text
 * and starts the VideoView with a media controller. The binding is valid only between onCreateView
 * and onDestroyView, which is the window where showVideo runs. The tips view is also raised by the
 * action bar height when the theme defines one.
 */
package com.sybebex.certifyalert.fragments

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import com.sybebex.certifyalert.databinding.FragmentVideoViewerBinding

/** Fragment used to play back a recorded video */
class VideoViewerFragment : Fragment() {

    /** Android ViewBinding */
    private var _binding: FragmentVideoViewerBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
        View {
        _binding = FragmentVideoViewerBinding.inflate(inflater, container, false)

        val actionBarHeightTypedValue = TypedValue()
        // Returns false when the theme has no actionBarSize, and then the tips stay where the
        // layout put them.
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                actionBarHeightTypedValue,
                true
            )
        ) {
            // Converts the complex dimension to pixels. For example, 56dp at density 2.0 gives
            // 112.
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(
                    actionBarHeightTypedValue.data,
                    resources.displayMetrics
                )

            // Move the tips up by the action bar's height so that the bar does not cover them
            binding.videoViewerTips.y = binding.videoViewerTips.y.minus(actionBarHeight)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no intent data nothing is played and the tips keep their layout text.
        requireActivity().intent.data?.let { showVideo(it) }
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun showVideo(uri: Uri) {
        // Determine if the raw file exists and contains data
        val rawFileSize = getFileSizeFromUri(uri)

        // Null means the provider returned no cursor, row or size; a size of zero leaves nothing
        // to play.
        if (rawFileSize == null || rawFileSize <= 0) {
            Log.e("VideoViewerFragment", "Failed to get recorded file size, could not be played!")
            return
        }

        // A failed path lookup ends playback too, although the path is only used in the message.
        val rawFileAbsolutePath = getAbsolutePathFromUri(uri)
            ?: return

        val fileSizeMessage = "FileSize: $rawFileSize\n $rawFileAbsolutePath"
        Log.i("VideoViewerFragment", fileSizeMessage)
        binding.videoViewerTips.text = fileSizeMessage
        
        val mediaController = MediaController(requireContext())
        val videoView = binding.videoViewer
        videoView.setVideoURI(uri)
        videoView.setMediaController(mediaController)
        videoView.requestFocus()
        videoView.start()
        // A timeout of 0 keeps the controller shown until it is hidden.
        mediaController.show(0)
    }

    /**
     * Reads the DATA column of the first row. A missing column throws from getColumnIndexOrThrow,
     * and an empty cursor makes getString throw. Both are RuntimeExceptions, so they are caught
     * and give null.
     */
    private fun getAbsolutePathFromUri(contentUri: Uri): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = requireContext().contentResolver.query(contentUri, proj, null, null, null)
            if (cursor == null) return null
            val columnIndex =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } catch (re: RuntimeException) {
            Log.e(
                "VideoViewerFragment",
                String.format(
                    "Failed in getting absolute path for Uri %s with Exception %s",
                    contentUri.toString(),
                    re.toString()
                )
            )
            return null
        } finally {
            // Runs on every exit, including the early null return and the catch.
            cursor?.close()
        }
    }

    /**
     * Returns the SIZE column of the first row, or null when there is no cursor, no SIZE column or
     * no row.
     */
    private fun getFileSizeFromUri(contentUri: Uri): Long? {
        val cursor = requireContext().contentResolver.query(contentUri, null, null, null, null)
            ?: return null

        // This is -1 when the provider gives no SIZE column.
        val fileSizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()

        // use closes the cursor. isAfterLast is true after moveToFirst on an empty cursor, which
        // gives null.
        return cursor.use { c -> if (fileSizeIndex < 0 || c.isAfterLast) null else c.getLong(fileSizeIndex) }
    }
}

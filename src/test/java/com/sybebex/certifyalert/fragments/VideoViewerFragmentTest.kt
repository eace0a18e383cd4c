/*
 * Checks that the video viewer reads its intent uri through a content provider. A fake provider
 * registered under the videos.test authority returns a size taken from the uri's size parameter
 * and a path built from the uri's path. The test compares the tips text, and the uri handed to the
 * VideoView, for a non-empty and an empty video.
 */
package com.sybebex.certifyalert.fragments

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.TextView
import android.widget.VideoView
import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.view.VideoViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoViewerFragmentTest {

    /** Answers as the media store would: each video's size, and its path named by the uri. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           args: Array<out String>?, sort: String?): Cursor {
            // Returns one row with these two columns whatever projection the caller asks for.
            val cursor = MatrixCursor(arrayOf(OpenableColumns.SIZE, MediaStore.Images.Media.DATA))
            cursor.addRow(arrayOf<Any>(uri.getQueryParameter("size")!!.toLong(), "/sdcard/Movies" + uri.path))
            return cursor
        }
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun provider() {
        // Registered before each test so that content uris under videos.test resolve to Videos.
        Robolectric.setupContentProvider(Videos::class.java, "videos.test")
    }

    private fun play(uri: String): VideoViewerActivity = Robolectric.buildActivity(VideoViewerActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    @Test
    fun hostPlaysTheVideoOfItsUriAndSkipsAnEmptyOne() {
        val uri = "content://videos.test/clip.mp4?size=2048"
        val activity = play(uri)
        // The tips text joins the size and the path with a newline followed by a space.
        assertEquals("FileSize: 2048\n /sdcard/Movies/clip.mp4",
            activity.findViewById<TextView>(R.id.video_viewer_tips).text.toString())
        assertEquals(uri, shadowOf(activity.findViewById<VideoView>(R.id.video_viewer)).videoURIString)

        // With size zero, the tips keep the layout's default string and no uri reaches the
        // VideoView.
        val empty = play("content://videos.test/empty.mp4?size=0")
        assertEquals(empty.getString(R.string.video_viewer_tips),
            empty.findViewById<TextView>(R.id.video_viewer_tips).text.toString())
        assertEquals(null, shadowOf(empty.findViewById<VideoView>(R.id.video_viewer)).videoURIString)
    }
}

/*
 * View binding for the video viewer layout, whose root must be a FrameLayout holding a VideoView
 * and a tips TextView. inflate builds the layout and, when asked, adds it to the parent itself;
 * bind then looks up both children by id. If either child is absent, bind throws a
 * NullPointerException naming the resource of the first missing id.
 */
package com.sybebex.certifyalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybebex.certifyalert.R;

/**
 * Typed handle on the views of R.layout.fragment_video_viewer.
 */
public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoViewer;

  @NonNull
  public final TextView videoViewerTips;

  private FragmentVideoViewerBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoViewer,
      @NonNull TextView videoViewerTips) {
    this.rootView = rootView;
    this.videoViewer = videoViewer;
    this.videoViewerTips = videoViewerTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, so bind
    // receives the right view; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that was not
    // found, so the message after the block can name that view.
    missingId: {
      id = R.id.video_viewer;
      VideoView videoViewer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewer == null) {
        break missingId;
      }

      id = R.id.video_viewer_tips;
      TextView videoViewerTips = ViewBindings.findChildViewById(rootView, id);
      if (videoViewerTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentVideoViewerBinding((FrameLayout) rootView, videoViewer, videoViewerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

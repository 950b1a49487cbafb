/*
 * Binds the views of the fragment_sinpner layout to typed fields, so callers reach each row
 * without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root inflated elsewhere. bind resolves all eight row views by id in a fixed order
 * and builds the holder only when every one is found. The first absent id ends the search and is
 * reported by resource name in a NullPointerException. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.miberen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miberen.app.R;

/**
 * Holds the root and its eight LinearLayout rows; every field is final and set once by the private
 * constructor, so an instance exists only after a complete bind.
 */
public final class FragmentSinpnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadAntennaBtn;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final LinearLayout downloadSelfaimBtn;

  @NonNull
  public final LinearLayout downloadUwaBtn;

  @NonNull
  public final LinearLayout openAntennaBtn;

  @NonNull
  public final LinearLayout openOriginalVersionBtn;

  @NonNull
  public final LinearLayout openSelfaimBtn;

  @NonNull
  public final LinearLayout openUwaBtn;

  private FragmentSinpnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadAntennaBtn, @NonNull LinearLayout downloadBtn,
      @NonNull LinearLayout downloadSelfaimBtn, @NonNull LinearLayout downloadUwaBtn,
      @NonNull LinearLayout openAntennaBtn, @NonNull LinearLayout openOriginalVersionBtn,
      @NonNull LinearLayout openSelfaimBtn, @NonNull LinearLayout openUwaBtn) {
    this.rootView = rootView;
    this.downloadAntennaBtn = downloadAntennaBtn;
    this.downloadBtn = downloadBtn;
    this.downloadSelfaimBtn = downloadSelfaimBtn;
    this.downloadUwaBtn = downloadUwaBtn;
    this.openAntennaBtn = openAntennaBtn;
    this.openOriginalVersionBtn = openOriginalVersionBtn;
    this.openSelfaimBtn = openSelfaimBtn;
    this.openUwaBtn = openUwaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinpnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not inside any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinpnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the layout's own root; attaching
    // through the inflater would return the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_sinpner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinpnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.download_antenna_btn;
      LinearLayout downloadAntennaBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadAntennaBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_selfaim_btn;
      LinearLayout downloadSelfaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelfaimBtn == null) {
        break missingId;
      }

      id = R.id.download_uwa_btn;
      LinearLayout downloadUwaBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadUwaBtn == null) {
        break missingId;
      }

      id = R.id.open_antenna_btn;
      LinearLayout openAntennaBtn = ViewBindings.findChildViewById(rootView, id);
      if (openAntennaBtn == null) {
        break missingId;
      }

      id = R.id.open_original_version_btn;
      LinearLayout openOriginalVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (openOriginalVersionBtn == null) {
        break missingId;
      }

      id = R.id.open_selfaim_btn;
      LinearLayout openSelfaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSelfaimBtn == null) {
        break missingId;
      }

      id = R.id.open_uwa_btn;
      LinearLayout openUwaBtn = ViewBindings.findChildViewById(rootView, id);
      if (openUwaBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSinpnerBinding((LinearLayout) rootView, downloadAntennaBtn, downloadBtn,
          downloadSelfaimBtn, downloadUwaBtn, openAntennaBtn, openOriginalVersionBtn, openSelfaimBtn,
          openUwaBtn);
    }
    // For example, if open_uwa_btn is absent, id still holds R.id.open_uwa_btn and the message
    // names that resource, so the error surfaces here rather than as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

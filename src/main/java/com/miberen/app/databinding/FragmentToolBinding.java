/*
 * Binds the views of the fragment_tool layout to typed fields under a FrameLayout root: a Banner,
 * an ImageView, a TextView and twenty-two LinearLayout rows. Both inflate overloads end in bind,
 * which can also be called directly on a root inflated elsewhere. bind looks up the twenty-five
 * child views in a fixed order and constructs the holder only when all are present. The first
 * missing one stops the search, and its resource name goes into a NullPointerException. Instances
 * are immutable once built, so callers keep one binding per inflated view tree and read its
 * fields.
 */
package com.miberen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miberen.app.R;
import com.youth.banner.Banner;

/**
 * The root is private and exposed through getRoot; the child fields are public and final, set only
 * by the private constructor that bind calls after every lookup succeeded.
 */
public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner is the view type from the com.youth.banner library; its lookup comes first in bind, so
   * a layout lacking it fails before any row is checked.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout cjxhz;

  @NonNull
  public final LinearLayout czhz;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout downloadPubgmh;

  @NonNull
  public final LinearLayout downloadTx;

  @NonNull
  public final LinearLayout downloadUwa;

  @NonNull
  public final LinearLayout downloadZm;

  @NonNull
  public final LinearLayout gqhz;

  @NonNull
  public final LinearLayout hdrhz;

  @NonNull
  public final LinearLayout ingredients;

  @NonNull
  public final LinearLayout jhhz;

  @NonNull
  public final LinearLayout lchz;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final LinearLayout qdyx;

  @NonNull
  public final LinearLayout removebeauty;

  @NonNull
  public final LinearLayout removeuwa;

  @NonNull
  public final LinearLayout shizuku;

  @NonNull
  public final LinearLayout startBeautify;

  @NonNull
  public final LinearLayout startPubgmh;

  @NonNull
  public final LinearLayout startTx;

  @NonNull
  public final LinearLayout startUwa;

  @NonNull
  public final LinearLayout startZm;

  @NonNull
  public final ImageView toolImg;

  @NonNull
  public final TextView toolMarquee;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; adding or removing
   * a view means changing all three together, and the layout as well.
   */
  private FragmentToolBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout cjxhz, @NonNull LinearLayout czhz, @NonNull LinearLayout download,
      @NonNull LinearLayout downloadPubgmh, @NonNull LinearLayout downloadTx,
      @NonNull LinearLayout downloadUwa, @NonNull LinearLayout downloadZm,
      @NonNull LinearLayout gqhz, @NonNull LinearLayout hdrhz, @NonNull LinearLayout ingredients,
      @NonNull LinearLayout jhhz, @NonNull LinearLayout lchz, @NonNull LinearLayout phone,
      @NonNull LinearLayout qdyx, @NonNull LinearLayout removebeauty,
      @NonNull LinearLayout removeuwa, @NonNull LinearLayout shizuku,
      @NonNull LinearLayout startBeautify, @NonNull LinearLayout startPubgmh,
      @NonNull LinearLayout startTx, @NonNull LinearLayout startUwa, @NonNull LinearLayout startZm,
      @NonNull ImageView toolImg, @NonNull TextView toolMarquee) {
    this.rootView = rootView;
    this.banner = banner;
    this.cjxhz = cjxhz;
    this.czhz = czhz;
    this.download = download;
    this.downloadPubgmh = downloadPubgmh;
    this.downloadTx = downloadTx;
    this.downloadUwa = downloadUwa;
    this.downloadZm = downloadZm;
    this.gqhz = gqhz;
    this.hdrhz = hdrhz;
    this.ingredients = ingredients;
    this.jhhz = jhhz;
    this.lchz = lchz;
    this.phone = phone;
    this.qdyx = qdyx;
    this.removebeauty = removebeauty;
    this.removeuwa = removeuwa;
    this.shizuku = shizuku;
    this.startBeautify = startBeautify;
    this.startPubgmh = startPubgmh;
    this.startTx = startTx;
    this.startUwa = startUwa;
    this.startZm = startZm;
    this.toolImg = toolImg;
    this.toolMarquee = toolMarquee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach means the root gets no parent layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false so that the returned View is the layout's own
    // root, which bind then searches and casts; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id left at the failing id; the block can only be left
    // through break, because it otherwise ends in return.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cjxhz;
      LinearLayout cjxhz = ViewBindings.findChildViewById(rootView, id);
      if (cjxhz == null) {
        break missingId;
      }

      id = R.id.czhz;
      LinearLayout czhz = ViewBindings.findChildViewById(rootView, id);
      if (czhz == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_pubgmh;
      LinearLayout downloadPubgmh = ViewBindings.findChildViewById(rootView, id);
      if (downloadPubgmh == null) {
        break missingId;
      }

      id = R.id.download_tx;
      LinearLayout downloadTx = ViewBindings.findChildViewById(rootView, id);
      if (downloadTx == null) {
        break missingId;
      }

      id = R.id.download_uwa;
      LinearLayout downloadUwa = ViewBindings.findChildViewById(rootView, id);
      if (downloadUwa == null) {
        break missingId;
      }

      id = R.id.download_zm;
      LinearLayout downloadZm = ViewBindings.findChildViewById(rootView, id);
      if (downloadZm == null) {
        break missingId;
      }

      id = R.id.gqhz;
      LinearLayout gqhz = ViewBindings.findChildViewById(rootView, id);
      if (gqhz == null) {
        break missingId;
      }

      id = R.id.hdrhz;
      LinearLayout hdrhz = ViewBindings.findChildViewById(rootView, id);
      if (hdrhz == null) {
        break missingId;
      }

      id = R.id.ingredients;
      LinearLayout ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.jhhz;
      LinearLayout jhhz = ViewBindings.findChildViewById(rootView, id);
      if (jhhz == null) {
        break missingId;
      }

      id = R.id.lchz;
      LinearLayout lchz = ViewBindings.findChildViewById(rootView, id);
      if (lchz == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qdyx;
      LinearLayout qdyx = ViewBindings.findChildViewById(rootView, id);
      if (qdyx == null) {
        break missingId;
      }

      id = R.id.removebeauty;
      LinearLayout removebeauty = ViewBindings.findChildViewById(rootView, id);
      if (removebeauty == null) {
        break missingId;
      }

      id = R.id.removeuwa;
      LinearLayout removeuwa = ViewBindings.findChildViewById(rootView, id);
      if (removeuwa == null) {
        break missingId;
      }

      id = R.id.shizuku;
      LinearLayout shizuku = ViewBindings.findChildViewById(rootView, id);
      if (shizuku == null) {
        break missingId;
      }

      id = R.id.start_beautify;
      LinearLayout startBeautify = ViewBindings.findChildViewById(rootView, id);
      if (startBeautify == null) {
        break missingId;
      }

      id = R.id.start_pubgmh;
      LinearLayout startPubgmh = ViewBindings.findChildViewById(rootView, id);
      if (startPubgmh == null) {
        break missingId;
      }

      id = R.id.start_tx;
      LinearLayout startTx = ViewBindings.findChildViewById(rootView, id);
      if (startTx == null) {
        break missingId;
      }

      id = R.id.start_uwa;
      LinearLayout startUwa = ViewBindings.findChildViewById(rootView, id);
      if (startUwa == null) {
        break missingId;
      }

      id = R.id.start_zm;
      LinearLayout startZm = ViewBindings.findChildViewById(rootView, id);
      if (startZm == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.tool_img;
      ImageView toolImg = ViewBindings.findChildViewById(rootView, id);
      if (toolImg == null) {
        break missingId;
      }

      id = R.id.tool_marquee;
      TextView toolMarquee = ViewBindings.findChildViewById(rootView, id);
      if (toolMarquee == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the cast requires the layout root
      // to be a FrameLayout.
      return new FragmentToolBinding((FrameLayout) rootView, banner, cjxhz, czhz, download,
          downloadPubgmh, downloadTx, downloadUwa, downloadZm, gqhz, hdrhz, ingredients, jhhz, lchz,
          phone, qdyx, removebeauty, removeuwa, shizuku, startBeautify, startPubgmh, startTx,
          startUwa, startZm, toolImg, toolMarquee);
    }
    // For example, if the layout lacks start_tx, the lookups through start_pubgmh pass and id then
    // holds R.id.start_tx. The message becomes "Missing required view with ID: " followed by that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

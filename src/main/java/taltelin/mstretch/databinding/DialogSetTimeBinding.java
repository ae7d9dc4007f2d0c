/*
 * Holds typed references to the views of the dialog_set_time layout, so callers need no repeated
 * findViewById lookups. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or they call bind directly on a view already inflated from that layout. bind
 * looks up the ten child ids one at a time and builds the object only once all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing id. Every field is final
 * and set once in the private constructor, so an instance always refers to the same views.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

/**
 * Each public field is non-null once bind returns. The root is kept private and exposed only
 * through getRoot, typed as a LinearLayout.
 */
public final class DialogSetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSetTimeComment;

  @NonNull
  public final ImageView dialogSetTimeMinus;

  @NonNull
  public final Button dialogSetTimeOk;

  @NonNull
  public final ImageView dialogSetTimePlus;

  @NonNull
  public final TextView dialogSetTimeTime;

  @NonNull
  public final RadioGroup dstType;

  @NonNull
  public final RadioButton dstType1;

  @NonNull
  public final RadioButton dstType2;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView textView10;

  private DialogSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSetTimeComment, @NonNull ImageView dialogSetTimeMinus,
      @NonNull Button dialogSetTimeOk, @NonNull ImageView dialogSetTimePlus,
      @NonNull TextView dialogSetTimeTime, @NonNull RadioGroup dstType,
      @NonNull RadioButton dstType1, @NonNull RadioButton dstType2,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.dialogSetTimeComment = dialogSetTimeComment;
    this.dialogSetTimeMinus = dialogSetTimeMinus;
    this.dialogSetTimeOk = dialogSetTimeOk;
    this.dialogSetTimePlus = dialogSetTimePlus;
    this.dialogSetTimeTime = dialogSetTimeTime;
    this.dstType = dstType;
    this.dstType1 = dstType1;
    this.dstType2 = dstType2;
    this.relativeLayout2 = relativeLayout2;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is the layout's own root and never a parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no container layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root. With true it would return parent,
    // and bind would then search and cast the wrong view. parent is still read here to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_set_time, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same effect as inflating attached, while root
      // stays the value that bind needs. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
    // itself, so each id below must belong to a child of the root.
    missingId: {
      id = R.id.dialogSetTimeComment;
      TextView dialogSetTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeComment == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeMinus;
      ImageView dialogSetTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeMinus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeOk;
      Button dialogSetTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeOk == null) {
        break missingId;
      }

      id = R.id.dialogSetTimePlus;
      ImageView dialogSetTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimePlus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeTime;
      TextView dialogSetTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeTime == null) {
        break missingId;
      }

      id = R.id.dstType;
      RadioGroup dstType = ViewBindings.findChildViewById(rootView, id);
      if (dstType == null) {
        break missingId;
      }

      id = R.id.dstType1;
      RadioButton dstType1 = ViewBindings.findChildViewById(rootView, id);
      if (dstType1 == null) {
        break missingId;
      }

      id = R.id.dstType2;
      RadioButton dstType2 = ViewBindings.findChildViewById(rootView, id);
      if (dstType2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout, even when every child id was found.
      return new DialogSetTimeBinding((LinearLayout) rootView, dialogSetTimeComment,
          dialogSetTimeMinus, dialogSetTimeOk, dialogSetTimePlus, dialogSetTimeTime, dstType,
          dstType1, dstType2, relativeLayout2, textView10);
    }
    // Only the first missing id in lookup order is reported, because the block is left at the
    // first null. getResourceName turns the int into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

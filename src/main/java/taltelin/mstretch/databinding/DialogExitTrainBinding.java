/*
 * Binds the exit-training dialog layout, whose root is a CardView, to four typed fields: a Button,
 * two TextViews and an ImageView. Callers either inflate through one of the inflate overloads or
 * hand an already inflated view to bind. In both cases bind is the single place that looks up the
 * children and constructs the object. If any child id is absent, bind throws and no binding is
 * produced.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogExitTrainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button detContinue;

  @NonNull
  public final TextView detFinish;

  /**
   * Filled from the view with id det_women2; the field name is the camel-case form of that id, so
   * the layout uses the underscore spelling.
   */
  @NonNull
  public final ImageView detWomen2;

  @NonNull
  public final TextView textView2;

  private DialogExitTrainBinding(@NonNull CardView rootView, @NonNull Button detContinue,
      @NonNull TextView detFinish, @NonNull ImageView detWomen2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.detContinue = detContinue;
    this.detFinish = detFinish;
    this.detWomen2 = detWomen2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTrainBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.detContinue;
      Button detContinue = ViewBindings.findChildViewById(rootView, id);
      if (detContinue == null) {
        break missingId;
      }

      id = R.id.detFinish;
      TextView detFinish = ViewBindings.findChildViewById(rootView, id);
      if (detFinish == null) {
        break missingId;
      }

      id = R.id.det_women2;
      ImageView detWomen2 = ViewBindings.findChildViewById(rootView, id);
      if (detWomen2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogExitTrainBinding((CardView) rootView, detContinue, detFinish, detWomen2,
          textView2);
    }
    // Lookups run in field order, so when both det_women2 and textView2 are absent the message
    // names only det_women2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Fragment listing questions from the questionTitle and questionText string arrays; every row's
 * answer text starts hidden. Tapping a row fades its answer in or out over 300 ms. Tapping the
 * last row instead opens DialogReview. Rows are matched to array entries by index, so questionText
 * needs at least as many entries as questionTitle.
 */
package taltelin.mstretch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import taltelin.mstretch.helpers.ratedialog.DialogReview;

public class Questions extends Fragment {

    @BindView(R.id.fQuestions)
    ListView fQuestions;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_questions, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter gets getContext() here, which is usable while the fragment is attached
        // during onCreateView.
        fQuestions.setAdapter(new CustomAdapter(getContext()));
        fQuestions.setOnItemClickListener((parent, view, position, id) -> {
            // With N titles, only position N-1 opens the review dialog; with 5 titles that is
            // position 4.
            if(position ==getContext().getResources().getStringArray(R.array.questionTitle).length -1)
                new DialogReview(getActivity(), false, null, getString(R.string.questMess), false, "");
            else {
                // view is the tapped row, so the answer text found and toggled belongs to that row
                // alone.
                TextView textQ = view.findViewById(R.id.listQuestionText);
                // The current visibility decides the direction: a visible answer fades out and a
                // hidden one fades in.
                if (textQ.getVisibility() == View.VISIBLE) {
                    animationHide(textQ);
                } else {
                    animationShow(textQ);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when detached, because getActivity() then returns null.
        if (getActivity() != null)
            getActivity().setTitle(R.string.qquestions);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Makes the view visible at once and then raises alpha from 0 to 1 over 300 ms. The last frame
     * pins alpha at exactly 1.
     */
    void animationShow(final View v){
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1)
                    v.setAlpha(1f);
                else {
                    v.setAlpha(interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds()
            {
                // Returning true lets the animation change layout bounds, which the requestLayout
                // calls in each frame depend on.
                return true;
            }
        };

        a.setDuration(300);
        v.startAnimation(a);
    }

    /**
     * Lowers alpha as 1 minus the elapsed fraction, so 0.25 of the way gives 0.75. On the final
     * frame it sets the view to GONE so the row collapses.
     */
    void animationHide(final View v){
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1){
                    v.setAlpha(0.0f);
                    v.setVisibility(View.GONE);
                }
                else {
                    v.setAlpha(1.0f - interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        a.setDuration(300);
        v.startAnimation(a);
    }
    private class CustomAdapter extends BaseAdapter {
        /**
         * Holds indices 0 to N-1 only to size the list; getView reads the string arrays directly
         * by position.
         */
        private ArrayList<Integer> questions = new ArrayList<>();
        private Context mContext;
        CustomAdapter(Context context){
            for (int i = 0; i<context.getResources().getStringArray(R.array.questionTitle).length; i++) {
                questions.add(i);
            }
            mContext = context;
        }
        @Override
        public int getCount() {
            return questions.size();
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // No view holder is used, so every bind looks up both text views again.
            if (convertView == null)
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_question, parent, false);
            TextView t1, t2;
            t1 = convertView.findViewById(R.id.listQuestionTitle);
            t1.setText(mContext.getResources().getStringArray(R.array.questionTitle)[position]);
            t2 = convertView.findViewById(R.id.listQuestionText);
            t2.setText(mContext.getResources().getStringArray(R.array.questionText)[position]);
            // Each bind resets the answer to GONE, so an expanded answer collapses whenever the
            // list rebinds that row.
            t2.setVisibility(View.GONE);
            return convertView;
        }
    }
}

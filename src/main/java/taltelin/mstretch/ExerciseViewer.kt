/*
 * Shows one exercise in a fragment: its text fields, a difficulty icon, and either a photo loaded
 * by Glide or a video played through VideoPlayer, chosen by the exercise's video type. Its
 * arguments come from the two init factories. The two-argument factory also turns on plus and
 * minus controls that read and write a time kept by the host SwipeViewOfExercises. The binding and
 * the player exist only between onCreateView and onDestroyView.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.VideoPlayer
import taltelin.mstretch.classes.exercise.ExerciseData
import taltelin.mstretch.classes.exercise.MActivity
import taltelin.mstretch.classes.exercise.SpanMaker
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.FragmentExerciseViewerBinding
import taltelin.mstretch.helpers.Utils

class ExerciseViewer:Fragment() {
    private var _binding: FragmentExerciseViewerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Set only when the exercise is not a photo, and released in onDestroyView.
     */
    private var videoPlayerMain: VideoPlayer?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExerciseViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before the binding is dropped, because it was built on
        // binding.fevVideo.
        videoPlayerMain?.releasePlayer()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is filled in, and a missing exercise id falls back to 1.
        arguments?.apply {
            val ma = MActivity(requireContext(), getInt(EXERCISE_ID, 1))
            binding.apply {
                aDescr.text = SpanMaker.getSpan(activity, ma.descr)
                aName.text = ma.name
                aMuscles.text = ma.muscles
                aHard.setImageResource(ComplexInfo.getHardById(ma.hard))
                // The breathing text is shown only when pro is enabled; otherwise a pro prompt
                // string takes its place.
                aBreathe.text = if(Money.isProEnabled(requireContext()))ma.breath else getString(R.string.evBreathPro)
            }
            setSurfaceVisible(ma.videoType)
            // Any type other than photo goes to setVideo, with ma.photos passed as the video id.
            if(ma.videoType == ExerciseData.VideoType.photo){
                Glide.with(this@ExerciseViewer).load(ma.photos).into(binding.fevPhoto)
            }else{
                setVideo(ma.photos)
            }
            // Both factories store an id, so in practice this depends on CAN_MODIFY_TIME, which
            // only init(exerciseID, position) sets to true; an id of -1 also hides the controls.
            if(arguments?.getInt(EXERCISE_ID, -1) != -1 && arguments?.getBoolean(CAN_MODIFY_TIME) == true){
                setTimeModify(this)
            }else binding.fevTimes.visibility = View.GONE
        }
    }

    /**
     * The host activity must be SwipeViewOfExercises or the cast throws. Each button changes the
     * time stored for position i by 5 and redraws the label, so 30 becomes 35 after plus and 25
     * after minus. No bound is applied here.
     */
    private fun setTimeModify(bundle: Bundle) {
        val i = bundle.getInt(EXERCISE_POS, 0)
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text = Utils.getTimeWrite((requireActivity() as SwipeViewOfExercises).getExerciseTime(i))
        binding.fevPlus.setOnClickListener {
            (requireActivity() as SwipeViewOfExercises).apply {
                setExerciseTime(i, getExerciseTime(i)+5)
                binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(i))
            }
        }
        binding.fevMinus.setOnClickListener {
            (requireActivity() as SwipeViewOfExercises).apply {
                setExerciseTime(i, getExerciseTime(i)-5)
                binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(i))
            }
        }
    }

    private fun setVideo(videoID: Int) {
        videoPlayerMain = VideoPlayer(binding.fevVideo, requireActivity()).apply { showVideoV(videoID) }
    }

    private fun setSurfaceVisible(videoType: ExerciseData.VideoType) {
        // Exactly one of the two views is visible for any type.
        binding.fevVideo.visibility = if(videoType == ExerciseData.VideoType.video) View.VISIBLE else View.GONE
        binding.fevPhoto.visibility = if(videoType == ExerciseData.VideoType.video) View.GONE else View.VISIBLE
    }
    companion object{
        private const val EXERCISE_ID = "EXERCISE_ID"
        private const val EXERCISE_POS = "EXERCISE_POS"
        private  const val CAN_MODIFY_TIME = "CAN_MODIFY_TIME"
        /**
         * Position 0 and the time controls stay hidden.
         */
        fun init(exerciseID: Int): ExerciseViewer {
            return ExerciseViewer().apply {
                arguments = Bundle().apply {
                    putInt(EXERCISE_ID, exerciseID)
                    putInt(EXERCISE_POS, 0)
                    putBoolean(CAN_MODIFY_TIME, false)
                }
            }
        }
        /**
         * The position is the index passed to the host's getExerciseTime and setExerciseTime.
         */
        fun init(exerciseID: Int, position:Int): ExerciseViewer {
            return ExerciseViewer().apply {
                arguments = Bundle().apply {
                    putInt(EXERCISE_ID, exerciseID)
                    putInt(EXERCISE_POS, position)
                    putBoolean(CAN_MODIFY_TIME, true)
                }
            }
        }
    }
}

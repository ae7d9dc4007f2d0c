/*
 * Builds and immediately shows a bottom-sheet feedback form whose Send button emails the typed
 * text to the app's address. The init block inflates the layout and sets the mood image, the
 * optional checkbox group, the title and a prefilled comment. Send appends PreRate.getSystemInfo
 * and the checkbox flags to the text, hands it to sendEmail, then dismisses the sheet.
 * Constructing a DialogReview is enough to display it.
 */
package taltelin.mstretch.helpers.ratedialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mstretch.R
import taltelin.mstretch.databinding.DialogReviewtBinding

class DialogReview(
    val context: Context,
    showCheckBoxes: Boolean,
    listener: UpdateDialogReview?,
    textTitle: String = "",
    isSad: Boolean = false,
    commentData: String = ""
) {
    companion object {
        /**
         * Uses ACTION_SEND with the address, subject and body as extras, plus an ACTION_SENDTO
         * mailto: selector, so the chooser offers only apps that handle mailto. Each URI part is
         * Uri.encode'd so spaces or ampersands in the text cannot break the query.
         */
        fun sendEmail(context: Context, text: String) {
            val appName = context.getString(R.string.app_name)
            val emails = arrayOf(context.getString(R.string.app_email))
            val uriText = "mailto:" + Uri.encode(context.getString(R.string.app_email)) +
                    "?subject=" + Uri.encode(appName) +
                    "&body=" + Uri.encode(text)
            val uri = Uri.parse(uriText)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_EMAIL, emails)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.selector = Intent(Intent.ACTION_SENDTO, uri)

            // If no app can take the intent, ActivityNotFoundException is caught and the call
            // quietly does nothing.
            try {
                context.startActivity(
                    Intent.createChooser(sendIntent, context.getString(R.string.choose_email_provider))
                )
            } catch (ex: ActivityNotFoundException) {
            }
        }
    }
    interface UpdateDialogReview {
        fun update()
    }
    init {
        val binding = DialogReviewtBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheet)

        binding.drvImage.setImageResource(
            if(isSad) R.drawable.mood1 else R.drawable.mood3
        )

        binding.drvCheckBoxes.visibility = if(!showCheckBoxes) View.GONE else View.VISIBLE
        // An empty title or comment leaves the layout's own text in place.
        if (textTitle != ""){
            binding.drvTitle.setText(textTitle)
        }
        if (commentData != ""){
            binding.drvText.setText(commentData)
        }
        binding.drvSend.setOnClickListener {
            var text = binding.drvText.text.toString()
            text += PreRate.getSystemInfo(context)
            // Four 0/1 digits follow the system info in checkbox order; e.g. with only drvV1 and
            // drvV3 checked this adds " (1010)".
            text += " ("
            text += if(binding.drvV1.isChecked) "1" else "0"
            text += if(binding.drvV2.isChecked) "1" else "0"
            text += if(binding.drvV3.isChecked) "1" else "0"
            text += if(binding.drvV4.isChecked) "1" else "0"
            text += ")"
            sendEmail(context, text)
            bottomSheetDialog.dismiss()

        }
        // Set before show() so it runs on first display: the sheet opens fully expanded, and
        // skipCollapsed makes a downward drag hide it instead of stopping at a peek height.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }
}

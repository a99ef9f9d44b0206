package app.items

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.HomeActitivity
import elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.documents.viewmodel.DocumentViewModel
import dialogs.PermissionDialogBuilder
import app.logging2.Logger2
import app.pdf.getPrefsHelper
import app.pdf.logFeatureIfNotNull
import app.pdf.openLanguageChooser
import app.rating.RateUsDialog
import app.category.DialogActionListener
import callbacks.AdListener
import kotlinx.coroutines.coroutineScope
import task.Scope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.material.appbar.MaterialToolbar

class SettingsFragment : Fragment(), View.OnClickListener{

    lateinit var model : DocumentViewModel

    // Looked up once per fragment; only the PDF type is used when setting the default viewer
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
    val mimeType2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_settings2, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Any exception in these visibility and label updates is swallowed, so super.onResume()
        // below always runs.
        runCatching {
            if (isAdded){
                val status =    d_2.d(requireContext())
                Logger2.logInfo()


                (requireView().findViewById<RelativeLayout>(R.id.tools_upgrade_to_pro_card)).visibility =
                    if (!d_2.d(requireContext()))
                        View.VISIBLE else View.GONE

            }


            if (isAdded){
                // The rate-us row stays visible until "is_rating_done" is stored as true; a
                // missing key counts as false.
                if (requireContext().getPrefsHelper().prefs.getBoolean("is_rating_done", false)) {
                    requireView().findViewById<RelativeLayout>(R.id.rateUsRLID).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rateUsRLID).visibility = View.VISIBLE
                }
            }


            if (!isAdded || activity==null)
            {

            }else{
                (requireView().findViewById<TextView>(R.id.settings_Language_label_selected)).text = activity?.let { it.getPrefsHelper().prefs.getString("languageSelectedName", "English")!! }
            }


        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        runCatching {  requireView().findViewById<TextView>(R.id.settings_show_sleepTimer).text =
            "1.0.65" }
            .onFailure { requireView().findViewById<TextView>(R.id.settings_show_sleepTimer).text = "1.0.2" }



        // The host must be HomeActitivity; any other activity makes this cast throw and stops the
        // rest of view setup.
        model = (activity as HomeActitivity).model




        requireActivity()?.let {
            (requireActivity() as HomeActitivity).getBoolValue("screenOn")
            e_2.l(it, view)
        }
        // The switch starts from the host's stored "screenOn" value, read again after e_2.l has
        // run.
        requireView().findViewById<SwitchCompat>(R.id.scOnSwitchID).isChecked = (requireActivity() as HomeActitivity).getBoolValue("screenOn")

        requireView().findViewById<MaterialToolbar>(R.id.backArrowID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.screenOnRlID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.shareRlID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rateUsRLID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.feedbackRLID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.privacyPoRLID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.clearAllRecentRlID).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.versionCode_holder).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.tools_upgrade_to_pro_card).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.setDefault_holder).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.setLanguage_holder).setOnClickListener(this)



    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.screenOnRlID -> {
                Logger2.logInfo("onClick: ${(activity as HomeActitivity).getBoolValue("screenOn")}")
                // The switch is flipped before e_2.l is called with the clicked row.
                requireView().findViewById<SwitchCompat>(R.id.scOnSwitchID).isChecked =
                    !requireView().findViewById<SwitchCompat>(R.id.scOnSwitchID).isChecked
                requireActivity()?.let {
                    requireView().findViewById<SwitchCompat>(R.id.scOnSwitchID).isChecked
                    e_2.l(it, v)
                }
            }


            R.id.tools_upgrade_to_pro_card -> {
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

                val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo

                // The subscription screen opens only when the active network is connected and is
                // Wi-Fi; any other state, including mobile data, shows the no-internet toast
                // instead.
                if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    //capture event
                    requireContext().logFeatureIfNotNull(14)
                    activity?.let {
                        val intent = Intent(it, SubscriptionInternalActivity::class.java)
                        // Marks this launch as coming from settings rather than from the splash
                        // flow.
                        intent.putExtra("is_from_splash", false)

                        it.startActivity(intent)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            R.id.rateUsRLID -> {
                RateUsDialog(requireActivity())
            }

            R.id.shareRlID -> {
                c_2.L(
                    requireContext(),
                    "${getString(R.string.share_app_message)}\n" +
                            getString(R.string.app_install_link, requireContext().getPackageName()),
                    getString(R.string.app_name)
                )
                // resetAppFlag runs after the share request; runCatching keeps a failed cast or
                // call from crashing the click.
                runCatching {
                    activity?.let {
                        (it as HomeActitivity).resetAppFlag()
                    }
                }
            }

            R.id.feedbackRLID -> {
                val context = requireContext()
                val emails = arrayOf(getString(R.string.feedback_email))
                val subject = getString(R.string.feedback_subject)
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                // Restricted to the Gmail package, so when Gmail is not installed resolveActivity
                // returns null and the tap does nothing.
                intent.setPackage("com.google.android.gm")
                intent.putExtra(Intent.EXTRA_EMAIL, emails)
                // The subject extra is left out when the string resource is empty.
                if (subject.isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                runCatching {
                    activity?.let {
                        (it as HomeActitivity).resetAppFlag()
                    }
                }
            }

            R.id.setLanguage_holder -> requireActivity().openLanguageChooser(false)

            R.id.privacyPoRLID -> {
                c_2.b(
                    requireContext(), false,
                    getString(R.string.privacy_policy_link)
                )
                runCatching {
                    activity?.let {
                        (it as HomeActitivity).resetAppFlag()
                    }
                }
            }

            R.id.setDefault_holder -> {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            // Uri.EMPTY with the PDF type asks the system for any PDF handler; runCatching absorbs
            // ActivityNotFoundException when none matches.
            intent.setDataAndType(Uri.EMPTY, mimeType2)
            startActivity(intent)
        }
    }

            R.id.versionCode_holder -> {
                // If c_2.b throws ActivityNotFoundException, the exception is dropped and
                // resetAppFlag is skipped.
                try {
                    activity?.let {
                        c_2.b(
                            it,
                            true,
                            getString(R.string.app_install_link, context?.packageName)
                        )
                    }
                    // Runs only when c_2.b returned without throwing.
                    runCatching {
                        activity?.let {
                            (it as HomeActitivity).resetAppFlag()
                        }
                    }
                }catch (e: ActivityNotFoundException) {
                }
            }

            R.id.clearAllRecentRlID -> {
                val builder = PermissionDialogBuilder(requireActivity(), R.style.MyAlertDialogStyle2)
                val layoutInflater =
                    requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val llAlertView =
                    layoutInflater.inflate(R.layout.clear_all_recents, null)
                builder.setView(llAlertView)
                val alteAlertDialog = builder.create()
                // The dialog is shown before the button listeners are attached; both are set
                // within this same click, before any tap can reach them.
                alteAlertDialog.show()
                val cancelTxt = llAlertView.findViewById<TextView>(R.id.cancel_ID)
                val clearTxt = llAlertView.findViewById<TextView>(R.id.clear_ID)
                llAlertView.findViewById<TextView>(R.id.cancel_ID)
                    .setOnClickListener { alteAlertDialog.dismiss() }

                llAlertView.findViewById<TextView>(R.id.clear_ID).setOnClickListener(DialogActionListener(7, this, alteAlertDialog))

            }

        }
    }

    /**
     * Empties the recent list; onDone receives the number of rows removed when it is positive.
     */
    suspend fun deleteFile(onDone: (Any?) -> Unit) = coroutineScope {
        val scope = object : Scope {
            override val coroutineContext = this@coroutineScope.coroutineContext
        }
        ItemCountLoader(this@SettingsFragment, AdListener { onDone(it) }, null).invoke(scope, null)
    }
}

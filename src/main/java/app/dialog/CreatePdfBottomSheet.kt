/*
 * Shows a dialog for choosing PDF creation options: a name field, compression and page size
 * selectors, a white-margin toggle and a convert button. onCreateView inflates the layout,
 * resolves every required view in a fixed order and packs them into a PdfBinding, or throws naming
 * the first view that was not found. onViewCreated then fills those views from the options held by
 * the view model shared with the host activity and sets the ad icon from the network state. It
 * attaches the observer and listeners only after that. The binding exists only between
 * onCreateView and onDestroyView, so every access to it goes through a safe call.
 */
package app.dialog

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.ImageToPdf.MyEditText
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.click.LiveDataObserver
import app.common.PdfBinding

class CreatePdfBottomSheet : DialogFragment() {
    @JvmField
    var actionCallback: (() -> Unit)? = null
    /**
     * Set only when all required views resolve, and reset to null in onDestroyView; outside that
     * window every safe call through it does nothing.
     */
    @JvmField
    var binding: PdfBinding? = null
    private val cache = LinkedHashMap<Any, Any>()

    /**
     * Scoped to the host activity, so the options it holds are shared with that activity and
     * outlive this dialog.
     */
    val viewModel: PdfViewModel by activityViewModels()

    /**
     * Read once on first access, which happens in onViewCreated, and kept afterwards, while
     * pdfOptions() reads the current value each time. The cast throws if the view model holds no
     * options yet, so a PdfOptions value must be set before the view is created.
     */
    val config: PdfOptions by lazy { viewModel.options.value as PdfOptions }

    override fun getTheme(): Int {
        return R.style.MyAlertDialogStyle2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before content is added to the window, and the dialog
        // adds the returned view only after this method returns, so both window calls come first.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog?.window?.requestFeature(1)
        }
        val view = layoutInflater.inflate(R.layout.dialog_create_pdf_bottom_sheet, container, false)
        // Id of the first view that could not be found, reported if the layout is incomplete.
        var missingId = R.id.compressionSelector
        // Each lookup first records its id in missingId, so a null result falls through to the
        // throw with that id; for example, if currentCompTV is absent, the message names
        // currentCompTV and no binding is made.
        val compressionSelector = le.k_2.l(R.id.compressionSelector, view) as LinearLayout?
        if (compressionSelector != null) {
            missingId = R.id.convertToPdfBtn
            val convertToPdfBtn = le.k_2.l(R.id.convertToPdfBtn, view) as AppCompatButton?
            if (convertToPdfBtn != null) {
                // The root is cast without a check, so a layout whose root is not a LinearLayout
                // throws ClassCastException here rather than the missing-view error.
                val root = view as LinearLayout
                missingId = R.id.currentCompTV
                val currentCompTV = le.k_2.l(R.id.currentCompTV, view) as TextView?
                if (currentCompTV != null) {
                    missingId = R.id.currentPageSizeTV
                    val currentPageSizeTV = le.k_2.l(R.id.currentPageSizeTV, view) as TextView?
                    if (currentPageSizeTV != null) {
                        missingId = R.id.editTextView
                        val editTextView = le.k_2.l(R.id.editTextView, view) as MyEditText?
                        if (editTextView != null) {
                            missingId = R.id.idAdIconConvert
                            val adIcon = le.k_2.l(R.id.idAdIconConvert, view) as ImageView?
                            if (adIcon != null) {
                                missingId = R.id.idBtnConvertFiles
                                val convertFilesButton = le.k_2.l(R.id.idBtnConvertFiles, view) as RelativeLayout?
                                if (convertFilesButton != null) {
                                    missingId = R.id.idTextViewMerge
                                    val mergeText = le.k_2.l(R.id.idTextViewMerge, view) as TextView?
                                    if (mergeText != null) {
                                        missingId = R.id.pageSizeSelector
                                        val pageSizeSelector = le.k_2.l(R.id.pageSizeSelector, view) as LinearLayout?
                                        if (pageSizeSelector != null) {
                                            missingId = R.id.title
                                            val title = le.k_2.l(R.id.title, view) as TextView?
                                            if (title != null) {
                                                missingId = R.id.whiteMarginBtn
                                                val whiteMarginBtn = le.k_2.l(R.id.whiteMarginBtn, view) as CheckedTextView?
                                                if (whiteMarginBtn != null) {
                                                    // Arguments are positional and must follow
                                                    // PdfBinding's constructor order; the root is passed
                                                    // both first and fourth.
                                                    binding = PdfBinding(root, compressionSelector, convertToPdfBtn, root,
                                                            currentCompTV, currentPageSizeTV, editTextView, adIcon,
                                                            convertFilesButton, mergeText, pageSizeSelector, title,
                                                            whiteMarginBtn)
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets its views go with the destroyed hierarchy; the observer
        // registered on viewLifecycleOwner stops at the same point.
        binding = null
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are filled before any listener is attached, and the name is set before the text
        // watcher is added, so this initial fill never reaches the watcher.
        bindState(config)
        binding?.editText?.setText(config.name)
        binding?.whiteMarginButton?.isChecked = config.whiteMargin
        val adIcon = binding?.adIcon
        if (adIcon != null) {
            // The ad icon is shown only with a validated connection, or when there is no activity to ask.
            val context: Context? = activity
            val hasCapability: Boolean
            if (context != null) {
                // Any exception from the service lookup or the capability query counts as no
                // capability, which hides the icon.
                hasCapability = try {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    networkCapabilities != null && networkCapabilities.hasCapability(16)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                // Without an activity there is no context to query, so the icon stays visible.
                hasCapability = true
            }
            adIcon.visibility = if (hasCapability) 0 else 8
        }
        viewModel.options.observe(viewLifecycleOwner, LiveDataObserver(1, this))
        // One listener class serves four views; the integer 0 to 3 passed with this fragment tells
        // the instances apart.
        binding?.compressionSelector?.setOnClickListener(CreateFileClickListener(this, 0))
        binding?.pageSizeSelector?.setOnClickListener(CreateFileClickListener(this, 1))
        binding?.editText?.addTextChangedListener(SearchTextWatcher(0, this))
        binding?.whiteMarginButton?.setOnClickListener(CreateFileClickListener(this, 2))
        binding?.convertFilesButton?.setOnClickListener(CreateFileClickListener(this, 3))
    }

    /** The options the sheet edits: the shared view model's. */
    fun pdfOptions(): PdfOptions = viewModel.options.value as PdfOptions

    fun bindState(pdfOptions: PdfOptions) {
        // The title resource is nullable and converted with toInt before lookup; a null value
        // leaves the label's current text unchanged.
        val compressionTitleRes = pdfOptions.compression.titleRes
        if (compressionTitleRes != null) {
            binding?.currentCompText?.setText(getString(compressionTitleRes.toInt()))
        }
        // Page size may itself be null, unlike compression, which is read without a check; for
        // example, a PdfOptions with no page size updates only the compression label.
        val pageSize = pdfOptions.pageSize
        if (pageSize != null) {
            val pageSizeTitleRes = pageSize.titleRes
            if (pageSizeTitleRes != null) {
                binding?.currentPageSizeText?.setText(getString(pageSizeTitleRes.toInt()))
            }
        }
    }

    companion object {
        @JvmField
        val classInitTrigger = 0

        @JvmField
        val INITIAL_STATE = 0
    }
}

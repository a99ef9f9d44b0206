package app.click

import app.host.HostActivity
import java.io.File
import app.logging2.LoggerRegistry
import app.documents.viewmodel.DocumentViewModel

class PageLoadCoroutine(
    private val context: HostActivity,
    private val viewModel: DocumentViewModel?,
    private val mutablePages: MutableList<File?>) {
    /**
     * Failures, including a failing List cast, are logged and returned inside the Result rather
     * than thrown to the caller.
     */
    suspend operator fun invoke(coroutineScope: he.t) = runCatching {
        val list = viewModel?.getAllDocuments()
        val listPages = mutableListOf<Any?>()
        val task = com.bumptech.glide.f_2.d(
            coroutineScope,
            null,
            PageCollectCoroutine(list, mutablePages, viewModel, listPages, null),
            3
        )
        task.S() as List<*>
    }.onFailure {
        LoggerRegistry.logger.logError()
    }
}

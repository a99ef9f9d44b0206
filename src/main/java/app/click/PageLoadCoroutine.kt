/*
 * Gets all documents from the view model, if there is one, and runs PageCollectCoroutine as an
 * async task in the given scope to collect pages. It then waits for the task and casts the result
 * to a list. Any failure, including a result that is not a List, is logged and returned as a
 * failed Result.
 */
package app.click

import app.host.HostActivity
import java.io.File
import app.logging2.LoggerRegistry
import app.documents.viewmodel.DocumentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PageLoadCoroutine(
    private val context: HostActivity,
    private val viewModel: DocumentViewModel?,
    private val mutablePages: MutableList<File?>) {
    suspend operator fun invoke(coroutineScope: he.t) = runCatching {
        val list = viewModel?.getAllDocuments()
        val listPages = mutableListOf<Any?>()
        val task = coroutineScope.async(
            block = PageCollectCoroutine(list, mutablePages, viewModel, listPages, null) as suspend CoroutineScope.() -> Any?
        )
        task.await() as List<*>
    }.onFailure {
        LoggerRegistry.logger.logError()
    }
}

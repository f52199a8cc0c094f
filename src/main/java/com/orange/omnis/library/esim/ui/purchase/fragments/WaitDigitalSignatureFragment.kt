/*
 * Shows a signing message and waits for a document signature by polling its status, then reports
 * the outcome to the purchase journey. The activity-scoped journey view model emits task flows,
 * and each SignDocumentTaskFlow renders its markdown message and stores the document id, timeout,
 * task id and characteristic in fields. Observers on the document view model react to status,
 * error and throwable updates by patching the task flow with an empty value list, which also
 * cancels polling. Polling starts from handleTaskFlow and onResume, and stops in onPause and
 * pathProcess.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.SignDocumentTaskFlow
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.ValueData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentWaitDigitalSignatureBinding
import com.orange.omnis.library.esim.ui.purchase.ESimDocumentViewModel
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.domain.kodein.viewModel

class WaitDigitalSignatureFragment :
    BaseFragment(R.layout.fragment_wait_digital_signature) {

    private val viewModel: PurchaseJourneyViewModel by activityViewModel()
    private val docCheckViewModel: ESimDocumentViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(FragmentWaitDigitalSignatureBinding::class.java)

    private var currentDocumentId: String? = null
    /**
     * Poll interval in seconds. Zero blocks polling, because maybeStartDocumentChecks requires a
     * nonzero value.
     */
    private var currentTimeout: Int = 0

    /**
     * A null or inactive job lets maybeStartDocumentChecks launch a new loop.
     */
    private var documentCheckJob: Job? = null

    private var currentTaskId: String? = null
    private var currentCharacteristicId: String? = null
    private var currentCharacteristicConfigurable: Boolean = false
    /**
     * Reset in onViewCreated because the observers are tied to viewLifecycleOwner, so a recreated
     * view needs them added again.
     */
    private var documentObserversAdded = false

    private fun handleTaskFlow(taskFlow: TaskFlow) {
        // Task flows of any other type, or flows without data, leave the screen unchanged.
        val waitDSData = taskFlow as? SignDocumentTaskFlow ?: return
        val data = waitDSData.data ?: return
        val dsc = data.signDocumentCharacteristic
        // In markdown a single newline does not break a paragraph. Doubling it makes "A\nB" become
        // "A\n\nB", which renders as two paragraphs.
        val message = data.message.replace("\n", "\n\n")
        Markwon
            .builder(binding.tvMessage.context)
            .build()
            .setMarkdown(binding.tvMessage, message)

        currentDocumentId = data.documentId
        currentTimeout = data.requestTimeOut
        currentTaskId = taskFlow.id
        currentCharacteristicId = dsc.id
        currentCharacteristicConfigurable = dsc.configurable

        // These observers are added once per view and read the latest task flow from the fields
        // above, so one status change calls pathProcess once.
        if (documentObserversAdded) {
            maybeStartDocumentChecks()
            return
        }
        documentObserversAdded = true
        docCheckViewModel.signDocumentStatus.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // "InProgress" keeps polling. Any other non-null status ends the wait and patches the
            // task.
            if (it == "InProgress") {
                maybeStartDocumentChecks()
            } else {
                // The outcome is sent with no value data. The pathProcess call is skipped until a
                // task id and characteristic id have been stored.
                pathProcess(
                    taskId = currentTaskId ?: return@observe,
                    characteristicId = currentCharacteristicId ?: return@observe,
                    characteristicValueConfigurable = currentCharacteristicConfigurable,
                    listOf()
                )
            }
        }

        // An error is reported the same way as a finished status, so the journey moves on.
        docCheckViewModel.error.observe(viewLifecycleOwner) {
            pathProcess(
                taskId = currentTaskId ?: return@observe,
                characteristicId = currentCharacteristicId ?: return@observe,
                characteristicValueConfigurable = currentCharacteristicConfigurable,
                listOf()
            )
        }

        docCheckViewModel.throwable.observe(viewLifecycleOwner) {
            pathProcess(
                taskId = currentTaskId ?: return@observe,
                characteristicId = currentCharacteristicId ?: return@observe,
                characteristicValueConfigurable = currentCharacteristicConfigurable,
                listOf()
            )
        }

        maybeStartDocumentChecks()
    }

    // Polls the document status every currentTimeout seconds while the fragment is resumed.
    private fun maybeStartDocumentChecks() {
        // The isActive check prevents a second loop when this is called from both handleTaskFlow
        // and onResume.
        if (documentCheckJob?.isActive != true && currentDocumentId != null && currentTimeout != 0) {
            documentCheckJob = lifecycleScope.launch {
                while (isActive) {
                    // The loop keeps sleeping while not resumed and only skips the network check.
                    // With a timeout of 5, a check runs every 5000 ms.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The field is read on every pass, so a later task flow's document id
                        // takes effect without restarting the loop.
                        docCheckViewModel.checkDocument(currentDocumentId!!)
                    }
                    delay(currentTimeout * 1000L)
                }
            }
        }
    }

    private fun pathProcess(
        taskId: String, characteristicId: String,
        characteristicValueConfigurable: Boolean,
        characteristics: List<ValueData>
    ) {
        // Polling stops before the patch, so no further status update can trigger a second patch
        // for the same outcome.
        stopDocumentChecks()
        viewModel.patchTaskFlow(
            taskId,
            listOf(
                FlowCharacteristic(
                    id = characteristicId,
                    configurable = characteristicValueConfigurable,
                    valueDataList = characteristics
                )
            )
        )
    }

    private fun stopDocumentChecks() {
        documentCheckJob?.cancel()
        documentCheckJob = null
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts polling through the same guards.
        stopDocumentChecks()
    }

    override fun onResume() {
        super.onResume()
        maybeStartDocumentChecks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        documentObserversAdded = false
        // Every emission, including repeats of the same flow, passes through handleTaskFlow.
        viewModel.taskFlow.observe(viewLifecycleOwner, ::handleTaskFlow)
    }
}

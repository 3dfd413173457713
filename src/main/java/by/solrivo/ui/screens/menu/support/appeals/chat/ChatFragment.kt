/*
 * Shows the chat for one appeal. The fragment inflates the layout and binds a ChatViewModel that
 * Koin builds from the appeal in the navigation arguments. It also gives the message list a lazily
 * built ChatListAdapter. Click, message and sent-message LiveData reach observers, and images
 * picked through PickImageContract are sent by the view model on its own scope.
 */
package by.solrivo.ui.screens.menu.support.appeals.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.appeal.chat.ChatFragmentArgs
import app.appeal.chat.ChatFragmentObserver
import app.appeal.chat.ChatListAdapter
import app.appeal.chat.ChatListObserver
import app.appeal.chat.ChatMessageLogger
import app.appeal.chat.ChatMessageObserver
import app.appeal.chat.ChatViewModel
import app.appeal.chat.sendImageMessage
import app.common.base.BaseViewModelFragment
import app.ui.binding.StarsListBinding
import app.util.PickImageContract
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatFragment : BaseViewModelFragment<ChatViewModel>() {

    private lateinit var binding: StarsListBinding
    /**
     * Both delegates resolve lazily, so args is ready when Koin first builds the view model and
     * passes args.appealModel as its parameter.
     */
    private val viewModelLazy: ChatViewModel by viewModel { parametersOf(args.appealModel) }
    private val args: ChatFragmentArgs by navArgs()
    /**
     * This is registered in a field initializer, so it exists before the fragment starts. A null
     * uri sends nothing. The send reads binding.viewModel, so it depends on the binding set in
     * onCreateView.
     */
    val activityResultLauncher = registerForActivityResult(PickImageContract()) { uri ->
        if (uri != null) {
            binding.viewModel?.let { viewModel ->
                viewModel.viewModelScope.launch { viewModel.sendImageMessage(uri) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = viewModelLazy
            // With no item animator, list updates redraw rows without animation.
            rvMessagesList.itemAnimator = null
            rvMessagesList.adapter = adapter.value
        }
    }

    /**
     * These observers follow the fragment's own lifecycle. Both click streams use
     * ChatFragmentObserver, told apart by 0 and 1. ChatMessageObserver gets the view model,
     * because this here is the lambda receiver.
     */
    override val onViewModelReady: ChatViewModel.() -> Unit = {
        backClicks.observe(this@ChatFragment, ChatFragmentObserver(0, this@ChatFragment))
        attachClicks.observe(this@ChatFragment, ChatFragmentObserver(1, this@ChatFragment))
        messages.observe(this@ChatFragment, ChatListObserver(this@ChatFragment))
        messageSent.observe(this@ChatFragment, ChatMessageObserver(this))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false)
        return binding.root
    }

    override val viewModel get() = viewModelLazy

    @JvmField
    val adapter = lazy(MessagesAdapterFactory)

    private object MessagesAdapterFactory : () -> ChatListAdapter {
        override fun invoke() = ChatListAdapter(ChatMessageLogger.INSTANCE)
    }
}

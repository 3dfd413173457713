/*
 * Binds a chat screen's views to a ChatViewModel. Each of the view model's six LiveData fields
 * owns one dirty bit. Observers and setters only set bits and request a rebind. executeBindings
 * later rereads just the values whose own bit, or the view-model or full-refresh bit, is set, and
 * pushes them into the title, sender block, rating stars, input field and buttons. Edits in the
 * input flow back to viewModel.input through an inverse listener, and three click callbacks route
 * by source id into _internalCallbackOnClick, which fires the back or attach event or launches the
 * send coroutine.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.appeal.chat.ChatViewModel;
import app.appeal.chat.SendTextCoroutineKt;
import app.binding.adapters.AppExtensionsKt;
import app.di.GlideRequest;
import app.listener.ClickListener;
import app.menu.StarsChangeAdapter;

import by.solrivo.domain.models.AppealModel;
import by.solrivo.domain.models.ChatMessageSenderModel;
import by.solrivo.ui.views.StarsView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ChatBinding extends StarsListBinding implements ClickListener.ClickCallback {

    /**
     * Ids of layout views that have no binding expression, paired with the slots mapBindings puts
     * them in.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 11);
        sViewsWithIds.put(org.gotrend.R.id.rvMessagesList, 12);
        sViewsWithIds.put(org.gotrend.R.id.input_layout, 13);
    }
    // listeners
    // pushes the edited text back into viewModel.input
    public InverseBindingListener mboundView6AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Installed as a text watcher on the first full bind. Each edit is copied into
            // viewModel.input, whose observer then sets bit 0x1 and rebinds the field. The text
            // adapter skips setText when the text is unchanged, so the round trip stops there.
            // Edits made while no view model or no input LiveData is set are dropped.
            String viewModelInputGet = TextViewBindingAdapter.getTextString(mboundView6);
            ChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInput = viewModel.input;
                if (viewModelInput != null) {
                    viewModelInput.setValue(viewModelInputGet);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 input, 0x2 appealData, 0x4 chatId, 0x8 inputNotEmpty, 0x10
     * messageSender, 0x20 starsClicksEnabled, 0x40 view model replaced, 0x80 full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll narrows it to 0x80,
     * which every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextInputEditText mboundView6;
    public final ImageView mboundView7;
    public final ImageView mboundView8;
    // callbacks
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots. Slots 0 to 10 hold the views whose tags the private
        // constructor clears, and slots 11 to 13 hold the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching localFieldIds 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (AppCompatImageButton) bindings[1]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (StarsView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to locate that view.
        this.senderAvatar.setTag(null);
        this.senderName.setTag(null);
        this.ratingLayout.setTag(null);
        this.backButton.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.starsView.setTag(null);
        this.senderLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up again
        // from the view.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // Source ids 1, 2 and 3 tell _internalCallbackOnClick which view was clicked: 1 is the
        // back button, 2 is mboundView7 and 3 is mboundView8, as attached in executeBindings.
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 3);
        // Runs after every view and callback field is assigned, so the first bind finds all of
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as executeBindings, which reads and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        // Assigned before the bit is set so the rebind reads the new model. Bit 0x40 is in every
        // value mask, so all six LiveData registrations move to the new model's fields, while the
        // one-time listeners under 0x80 alone are left as they are.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the localFieldId passed to updateLiveDataRegistration for that
        // LiveData in executeBindings. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 5 :
                return onChangeViewModelStarsClicksEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageSender((LiveData<ChatMessageSenderModel>) object, fieldId);
            case 3 :
                return onChangeViewModelInputNotEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChatId((LiveData<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelAppeal((LiveData<AppealModel>) object, fieldId);
            case 0 :
                return onChangeViewModelInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(MutableLiveData<String> viewModelInput, int fieldId) {
        // A LiveData observer reports field id 0 for a value change. Only then is the bit set and
        // true returned so a rebind is scheduled. The five handlers below follow the same pattern
        // with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelAppeal(LiveData<AppealModel> viewModelAppeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelChatId(LiveData<Long> viewModelChatId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelInputNotEmpty(LiveData<Boolean> viewModelInputNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelMessageSender(LiveData<ChatMessageSenderModel> viewModelMessageSender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelStarsClicksEnabled(MutableLiveData<Boolean> viewModelStarsClicksEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving while views are being
        // updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        int senderVisibility = 0;
        String viewModelInputGetValue;
        int starsCount;
        boolean appealOpen;
        boolean viewModelInputNotEmptyValue;
        String senderNameValue;
        String senderAvatarUrl;
        StarsView.OnStarsChangeListener starsListener;
        int ratingVisibility;
        boolean starsClicksEnabled;
        String title;

        // 0xff covers every source bit. With none set, all values take the defaults in the else
        // branch, and no later step applies them because the apply steps test the same masks.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
            // | 0x1, so the input text is reread after a full refresh, a new view model or an
            // input change, and at no other time.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> viewModelInput;
                if (viewModel != null) {
                    viewModelInput = viewModel.input;
                } else {
                    viewModelInput = null;
                }
                // Registers the observer under local field 0, so later changes to this LiveData
                // reach onFieldChange case 0. On a new view model the registration follows the new
                // model's input.
                updateLiveDataRegistration(0, viewModelInput);
                if (viewModelInput != null) {
                    viewModelInputGetValue = viewModelInput.getValue();
                } else {
                    viewModelInputGetValue = null;
                }
            } else {
                viewModelInputGetValue = null;
            }

            long appealFlags = dirtyFlags & 0xc2L;
            if (appealFlags != 0) {
                LiveData<AppealModel> viewModelAppeal;
                if (viewModel != null) {
                    viewModelAppeal = viewModel.appealData;
                } else {
                    viewModelAppeal = null;
                }
                updateLiveDataRegistration(1, viewModelAppeal);
                AppealModel viewModelAppealValue;
                if (viewModelAppeal != null) {
                    viewModelAppealValue = viewModelAppeal.getValue();
                } else {
                    viewModelAppealValue = null;
                }
                // A missing appeal counts as closed with zero stars. The rating block then shows
                // and the input is disabled.
                if (viewModelAppealValue != null) {
                    starsCount = viewModelAppealValue.getStarsCount();
                    appealOpen = viewModelAppealValue.isOpen();
                } else {
                    appealOpen = false;
                    starsCount = 0;
                }
                if (appealFlags != 0) {
                    dirtyFlags |= appealOpen ? 0x800L : 0x400L;
                }
                // the rating block is shown only for closed appeals
                if (appealOpen) {
                    ratingVisibility = View.GONE;
                } else {
                    ratingVisibility = View.VISIBLE;
                }
            } else {
                appealOpen = false;
                starsCount = 0;
                ratingVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Long> viewModelChatId;
                if (viewModel != null) {
                    viewModelChatId = viewModel.chatId;
                } else {
                    viewModelChatId = null;
                }
                updateLiveDataRegistration(2, viewModelChatId);
                // chatId may be unset, and the null is then passed to the format string as the
                // argument.
                Long viewModelChatIdValue = viewModelChatId != null ? viewModelChatId.getValue() : null;
                title = this.titleText.getResources().getString(org.gotrend.R.string.chat_list_title, viewModelChatIdValue);
            } else {
                title = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> viewModelInputNotEmpty;
                if (viewModel != null) {
                    viewModelInputNotEmpty = viewModel.inputNotEmpty;
                } else {
                    viewModelInputNotEmpty = null;
                }
                updateLiveDataRegistration(3, viewModelInputNotEmpty);
                // safeUnbox turns a null Boolean into false, so the send view stays disabled until
                // inputNotEmpty holds true.
                viewModelInputNotEmptyValue = safeUnbox(viewModelInputNotEmpty != null ? viewModelInputNotEmpty.getValue() : null);
            } else {
                viewModelInputNotEmptyValue = false;
            }

            long senderFlags = dirtyFlags & 0xd0L;
            if (senderFlags != 0) {
                LiveData<ChatMessageSenderModel> viewModelMessageSender;
                if (viewModel != null) {
                    viewModelMessageSender = viewModel.messageSender;
                } else {
                    viewModelMessageSender = null;
                }
                updateLiveDataRegistration(4, viewModelMessageSender);
                ChatMessageSenderModel viewModelMessageSenderValue;
                if (viewModelMessageSender != null) {
                    viewModelMessageSenderValue = viewModelMessageSender.getValue();
                } else {
                    viewModelMessageSenderValue = null;
                }
                boolean hasSender = viewModelMessageSenderValue != null;
                if (senderFlags != 0) {
                    dirtyFlags |= hasSender ? 0x200L : 0x100L;
                }
                if (viewModelMessageSenderValue != null) {
                    senderNameValue = viewModelMessageSenderValue.getName();
                    senderAvatarUrl = viewModelMessageSenderValue.getAvatarUrl();
                } else {
                    senderNameValue = null;
                    senderAvatarUrl = null;
                }
                // INVISIBLE rather than GONE keeps the sender block's space in the layout when
                // there is no sender.
                if (hasSender) {
                    senderVisibility = View.VISIBLE;
                } else {
                    senderVisibility = View.INVISIBLE;
                }
            } else {
                senderNameValue = null;
                senderAvatarUrl = null;
            }

            // starsListener is a plain field, not LiveData, so it is reread only on a new view
            // model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                starsListener = viewModel.starsListener;
            } else {
                starsListener = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> viewModelStarsClicksEnabled;
                if (viewModel != null) {
                    viewModelStarsClicksEnabled = viewModel.starsClicksEnabled;
                } else {
                    viewModelStarsClicksEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelStarsClicksEnabled);
                starsClicksEnabled = safeUnbox(viewModelStarsClicksEnabled != null ? viewModelStarsClicksEnabled.getValue() : null);
            } else {
                starsClicksEnabled = false;
            }
        } else {
            ratingVisibility = View.VISIBLE;
            viewModelInputGetValue = null;
            starsListener = null;
            title = null;
            viewModelInputNotEmptyValue = false;
            appealOpen = false;
            starsCount = 0;
            senderNameValue = null;
            senderAvatarUrl = null;
            starsClicksEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // circular avatar from a valid URL, otherwise the placeholder
            ImageView avatarView = this.senderAvatar;
            // The placeholder is shown while Glide loads a valid URL and is set directly
            // otherwise. A missing sender leaves the URL null, which is not a valid URL, so it
            // takes the placeholder path.
            Drawable placeHolder = AppCompatResources.getDrawable(avatarView.getContext(), org.gotrend.R.drawable.ic_profile_placeholder);
            if (URLUtil.isValidUrl(senderAvatarUrl)) {
                GlideRequest<Drawable> request = AppExtensionsKt.glideWith(avatarView.getContext()).asDrawable();
                request.load(senderAvatarUrl);
                request.apply(RequestOptions.circleCropTransform()).placeholder(placeHolder).into(avatarView);
            } else {
                avatarView.setImageDrawable(placeHolder);
            }
            TextViewBindingAdapter.setText(this.senderName, senderNameValue);
            this.senderLayout.setVisibility(senderVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ratingLayout.setVisibility(ratingVisibility);
            // The input is enabled only while the appeal is open, and the stars show the appeal's
            // count.
            this.mboundView6.setEnabled(appealOpen);
            this.starsView.setSelectedStars(starsCount);
        }
        // Bit 0x80 alone: listeners and the text watcher are attached on a full refresh, not on
        // each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            // The watcher is attached before the setText below in the same pass, so the initial
            // text also passes through the inverse listener into viewModel.input.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6AndroidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageView sendView = this.mboundView8;
            // setOnClickListener above makes the view clickable. Because this step runs after it
            // in the same pass, an empty input still leaves the view unclickable and callback 3
            // cannot fire.
            sendView.setEnabled(viewModelInputNotEmptyValue);
            sendView.setClickable(viewModelInputNotEmptyValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A new StarsChangeAdapter wraps the listener on each such pass, even when the
            // listener is null.
            this.starsView.setOnStarSelectionChangeListener(new StarsChangeAdapter(starsListener));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.starsView.setStarsEnabled(starsClicksEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        _internalCallbackOnClick(sourceId, view);
    }

    /**
     * Reads mViewModel at click time. Clicks made before a view model is set are ignored, and a
     * replaced model receives later clicks without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            ChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AppExtensionsKt.call(viewModel.backClicks);
            }
        } else if (sourceId == 2) {
            ChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AppExtensionsKt.call(viewModel.attachClicks);
            }
        } else if (sourceId == 3) {
            // sends the current input text
            ChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInput = viewModel.input;
                if (viewModelInput != null) {
                    // The text is read at click time and handed to the coroutine, so edits made
                    // after the click do not change what is sent. A null value is passed on as is.
                    String textToSend = viewModelInput.getValue();
                    // Launched in the view model's scope, so the send is tied to the view model's
                    // lifetime, not to the view's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> SendTextCoroutineKt.sendTextCoroutine(viewModel, textToSend, continuation));
                }
            }
        }
    }
}

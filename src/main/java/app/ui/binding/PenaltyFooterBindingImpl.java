/*
 * Binds the selected penalty of a PenaltiesDetailsViewModel to the details footer. executeBindings
 * turns the penalty's amounts, currency, note, id and status into texts, visibilities and the pay
 * button's enabled state, and onItemClick handles the help and pay buttons. setPenalty sets dirty
 * bit 0x1, and invalidateAll sets 0x2. Either bit recomputes every view; 0x2 also wires the two
 * click listeners. A pay click with a model set launches a PenaltyPaymentCoroutine in the view
 * model's scope, using the selected penalty and the current payment method.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.gotrend.R;
import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.penalties.details.PenaltiesDetailsViewModel;
import app.penalties.details.PenaltyPaymentCoroutine;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PenaltyModel;
import by.solrivo.domain.models.PenaltyStatus;

public class PenaltyFooterBindingImpl extends PenaltyFooterBinding implements ClickListener.ClickCallback {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only titleContainer is found by id, at slot 17; the constructor reads slots 0 to 16 as
		// the other views.
		sViewsWithIds.put(R.id.titleContainer, 17);
	}

	/**
	 * Each mboundViewN field is the view at slot N of the bindings array.
	 */
	public final LinearLayout mboundView1;

	public final LinearLayout mboundView10;

	public final TextView mboundView11;

	public final LinearLayout mboundView12;

	public final TextView mboundView13;

	public final TextView mboundView14;

	public final AppCompatButton payButton;

	public final AppCompatTextView cardLabel;

	public final AppCompatTextView penaltyNameText;

	public final AppCompatTextView descriptionText;

	public final View divider;

	public final LinearLayout mboundView7;

	public final AppCompatTextView noteText;

	public final AppCompatTextView mboundView9;

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	public PenaltyFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an 18-slot array from the root view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private PenaltyFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the help button, 0 the container, 17 the title container and 3 the title view.
		super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[17], (TextView) bindings[3]);
		this.helpButton.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (LinearLayout) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (LinearLayout) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.payButton = (AppCompatButton) bindings[15];
		this.payButton.setTag(null);
		this.cardLabel = (AppCompatTextView) bindings[16];
		this.cardLabel.setTag(null);
		this.penaltyNameText = (AppCompatTextView) bindings[4];
		this.penaltyNameText.setTag(null);
		this.descriptionText = (AppCompatTextView) bindings[5];
		this.descriptionText.setTag(null);
		this.divider = (View) bindings[6];
		this.divider.setTag(null);
		this.mboundView7 = (LinearLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.noteText = (AppCompatTextView) bindings[8];
		this.noteText.setTag(null);
		this.mboundView9 = (AppCompatTextView) bindings[9];
		this.mboundView9.setTag(null);
		this.container.setTag(null);
		this.titleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Index 0x1 is the help button and 0x2 the pay button, matching the cases in onItemClick.
		backClickListener = new ClickListener(this, 0x1);
		payClickListener = new ClickListener(this, 0x2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 means a full rebind: the listeners plus every computed view value.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so a LiveData change inside the view model does not by
		// itself refresh the views; setPenalty or invalidateAll must be called.
		return false;
	}

	@Override
	public void setPenalty(PenaltiesDetailsViewModel penalty) {
		this.penalty = penalty;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Property 28 is notified before the rebind is scheduled.
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 28 is accepted; other ids return false.
		if (variableId == 28) {
			setPenalty((PenaltiesDetailsViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so bits set during binding survive
			// for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PenaltiesDetailsViewModel viewModel = penalty;
		Float debitBalance = null;
		String note = null;
		// Either bit 0x1 (new model) or 0x2 (full invalidation) recomputes every value below.
		long changed = dirtyFlags & 0x3L;
		String description;
		String penaltyName;
		String priceText;
		int dividerVisibility;
		String totalText;
		boolean pending;
		String titleText;
		int cardLabelVisibility;
		String payFromCardText;
		int balanceVisibility;
		String payButtonText;
		String paidText;
		int debitCashVisibility;
		int noteVisibility;
		if (changed != 0L) {
			PenaltyModel penaltyModel;
			if (viewModel != null) {
				penaltyModel = viewModel.selectedPenalty;
				// pending is true only when the status equals PenaltyStatus.Pending.INSTANCE. It
				// enables the pay button and picks the "pay" strings.
				pending = Intrinsics.areEqual(penaltyModel.getStatus(), PenaltyStatus.Pending.INSTANCE);
			} else {
				penaltyModel = null;
				pending = false;
			}
			// Extra dirty bits record which side of each condition was taken
			if (changed != 0L) {
				if (pending) {
					dirtyFlags |= 0x80L | 0x2000L | 0x8000L;
				} else {
					dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
				}
			}
			Float debitCash;
			Float totalAmount;
			long id;
			String currency;
			// With no model, every value falls back to null or 0, so the title is formatted with
			// id 0.
			if (penaltyModel != null) {
				currency = penaltyModel.getCurrency();
				penaltyName = penaltyModel.getPenaltyName();
				description = penaltyModel.getDescription();
				debitBalance = penaltyModel.getDebitBalance();
				debitCash = penaltyModel.getDebitCash();
				totalAmount = penaltyModel.getTotalAmount();
				id = penaltyModel.getId();
				note = penaltyModel.getNote();
			} else {
				id = 0L;
				currency = null;
				note = null;
				penaltyName = null;
				description = null;
				debitCash = null;
				totalAmount = null;
			}
			// A pending penalty gets the pay-from-card text, a visible card label and the pay
			// button text. Otherwise the paid-from-card and paid strings are used, and the card
			// label is gone.
			payFromCardText = this.mboundView13.getResources().getString(pending
					? R.string.penalties_details_pay_from_card
					: R.string.penalties_details_payed_from_card);
			cardLabelVisibility = pending ? View.VISIBLE : View.GONE;
			payButtonText = this.payButton.getResources().getString(pending
					? R.string.pay
					: R.string.payed);
			// debitBalance and currency fill the amount pattern; the total below uses the same
			// pattern with totalAmount.
			priceText = this.mboundView11.getResources().getString(R.string.penalties_details_amount_pattern, debitBalance, currency);
			// safeUnbox turns a null Float into 0, so a missing balance counts as no balance.
			float balanceValue = ViewDataBinding.safeUnbox(debitBalance);
			paidText = this.mboundView14.getResources().getString(R.string.history_details_paid_pattern, debitCash, currency);
			float debitCashValue = ViewDataBinding.safeUnbox(debitCash);
			totalText = this.mboundView9.getResources().getString(R.string.penalties_details_amount_pattern, totalAmount, currency);
			titleText = this.titleView.getResources().getString(R.string.penalties_details_title, Long.valueOf(id));
			// Example: a null note makes the divider GONE and the note row INVISIBLE, so the row
			// keeps its space while the divider collapses. A non-null note shows both.
			boolean noteMissing = note == null;
			if ((dirtyFlags & 0x3L) != 0L) {
				dirtyFlags |= noteMissing ? 0x8L | 0x20L : 0x4L | 0x10L;
			}
			// Example: debitBalance 12.5 makes hasBalance true and shows the balance row, while 0
			// or null hides it. debitCash and its row follow the same rule.
			boolean hasBalance = balanceValue > 0.0F;
			boolean hasDebitCash = debitCashValue > 0.0F;
			dividerVisibility = noteMissing ? View.GONE : View.VISIBLE;
			noteVisibility = noteMissing ? View.INVISIBLE : View.VISIBLE;
			if ((dirtyFlags & 0x3L) != 0L) {
				dirtyFlags |= hasBalance ? 0x800L : 0x400L;
			}
			if ((dirtyFlags & 0x3L) != 0L) {
				dirtyFlags |= hasDebitCash ? 0x200L : 0x100L;
			}
			balanceVisibility = hasBalance ? View.VISIBLE : View.GONE;
			debitCashVisibility = hasDebitCash ? View.VISIBLE : View.GONE;
		} else {
			payFromCardText = null;
			priceText = null;
			paidText = null;
			payButtonText = null;
			penaltyName = null;
			description = null;
			titleText = null;
			totalText = null;
			dividerVisibility = 0;
			balanceVisibility = 0;
			debitCashVisibility = 0;
			cardLabelVisibility = 0;
			noteVisibility = 0;
			pending = false;
		}
		// Listeners are attached only on a full invalidation.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.helpButton.setOnClickListener(backClickListener);
			this.payButton.setOnClickListener(payClickListener);
		}
		// All views are updated together whenever bit 0x1 or 0x2 was set. mboundView10 is the
		// balance row and mboundView12 the debit-cash row.
		if ((dirtyFlags & 0x3L) != 0L) {
			this.mboundView10.setVisibility(balanceVisibility);
			TextViewBindingAdapter.setText(this.mboundView11, priceText);
			this.mboundView12.setVisibility(debitCashVisibility);
			TextViewBindingAdapter.setText(this.mboundView13, payFromCardText);
			TextViewBindingAdapter.setText(this.mboundView14, paidText);
			this.payButton.setEnabled(pending);
			TextViewBindingAdapter.setText(this.payButton, payButtonText);
			this.cardLabel.setVisibility(cardLabelVisibility);
			TextViewBindingAdapter.setText(this.penaltyNameText, penaltyName);
			TextViewBindingAdapter.setText(this.descriptionText, description);
			this.divider.setVisibility(dividerVisibility);
			this.mboundView7.setVisibility(noteVisibility);
			TextViewBindingAdapter.setText(this.noteText, note);
			TextViewBindingAdapter.setText(this.mboundView9, totalText);
			TextViewBindingAdapter.setText(this.titleView, titleText);
		}
	}

	@Override
	public final void onItemClick(int index, View view) {

		// Index 1 is the help button, which calls emitNull on backPressEvent. Index 2 is the pay
		// button.
		switch (index) {
			case 1:
				// A single read into a local keeps the null check and the use on the same model.
				final PenaltiesDetailsViewModel penaltyJavaLangObjectNull = penalty;
				final boolean penaltyJavaLangObjectNull1 = penaltyJavaLangObjectNull != null;
				if (penaltyJavaLangObjectNull1) {

					AppExtensionsKt.emitNull(penaltyJavaLangObjectNull.backPressEvent);
				}
				break;
			case 2:
				final PenaltiesDetailsViewModel penaltyJavaLangObjectNull2 = penalty;
				final boolean penaltyJavaLangObjectNull3 = penaltyJavaLangObjectNull2 != null;
				if (penaltyJavaLangObjectNull3) {

					final PenaltyModel selectedPenalty = penaltyJavaLangObjectNull2.selectedPenalty;
					// The pay path needs both a model and a non-null selectedPaymentMethod
					// LiveData.
					final LiveData<PaymentMethodModel> selectedPaymentMethod = penaltyJavaLangObjectNull2.selectedPaymentMethod;
					final boolean selectedPenalty3 = selectedPaymentMethod != null;
					if (selectedPenalty3) {
						final PaymentMethodModel paymentMethodModel = selectedPaymentMethod.getValue();
						// These checks throw if the selected penalty or the method's current value
						// is null, so a pay click with no method chosen fails here instead of
						// launching.
						Intrinsics.checkNotNullParameter(selectedPenalty, "penaltyModel");
						Intrinsics.checkNotNullParameter(paymentMethodModel, "paymentMethodModel");
						// The coroutine starts right away in the view model's scope and is
						// cancelled when that scope ends. It receives the view model twice, plus
						// the penalty and the payment method.
						BuildersKt.launch(ViewModelKt.getViewModelScope(penaltyJavaLangObjectNull2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PenaltyPaymentCoroutine(penaltyJavaLangObjectNull2, penaltyJavaLangObjectNull2, selectedPenalty, paymentMethodModel).invokeSuspend(continuation));
					}
				}
				break;
		}
	}

	/**
	 * Help button listener; it dispatches index 1 into onItemClick.
	 */
	public final View.OnClickListener backClickListener;

	/**
	 * Pay button listener; it dispatches index 2 into onItemClick.
	 */
	public final View.OnClickListener payClickListener;
}

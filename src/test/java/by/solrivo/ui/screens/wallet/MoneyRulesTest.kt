/*
 * Checks the payment rules without the UI. A PaymentService fake feeds card JSON into a real
 * PaymentMethodsGateway, and the mapped methods then go through the label formatter and icon
 * mappers. The gateway's live selection is followed across refreshes and deletes. A recharge row
 * binding renders one amount with several bonuses.
 */
package by.solrivo.ui.screens.wallet

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.domain.auth.NoOpUseCase
import app.domain.auth.PaymentCardIconMapper
import app.domain.auth.PaymentCardLabelFormatter
import app.domain.auth.PaymentSystemIconMapper
import app.gateway.PaymentMethodsGateway
import app.recharge.payment.RechargeItemModel
import app.recharge.payment.RechargeViewModel
import app.remote.api.PaymentService
import app.ui.binding.ItemRechargeBinding
import app.ui.binding.RechargeItemBinding
import by.solrivo.AppTest
import by.solrivo.data.remote.json.models.response.PaymentCardJson
import by.solrivo.data.remote.json.models.response.PaymentInitBankOfGeorgiaJson
import by.solrivo.data.remote.json.models.response.PaymentMethodJson
import by.solrivo.domain.models.PaymentCardType
import by.solrivo.domain.models.PaymentSystemType
import by.solrivo.domain.models.RechargeModel
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** The rules the money jobs rest on: card type and system of a method, the preselected card, the bonus of an amount. */
class MoneyRulesTest : AppTest() {

    /** The server's answer to GET paymentMethods/my, as the gateway's data source hands it on. */
    private class Methods(val methods: MutableList<PaymentMethodJson>) : PaymentService {
        /**
         * Returns a copy, so a later delete does not change a list already handed out.
         */
        override suspend fun getPaymentMethods(authorization: String) = methods.toList()
        override suspend fun deletePaymentMethods(authorization: String, id: Int) { methods.removeAll { it.id == id } }
        /**
         * Throws if no method has that id.
         */
        override suspend fun getPaymentMethod(authorization: String, id: Int) = methods.first { it.id == id }
        /**
         * Any call to the bank init fails the test.
         */
        override suspend fun initBankOfGeorgiaPayment(authorization: String): PaymentInitBankOfGeorgiaJson = error("not asked")
    }

    /**
     * Builds a method JSON of kind CARD with a fixed expiry; default marks the server's default
     * card.
     */
    private fun method(id: Int, number: String, type: String, system: String?, default: Boolean = false) =
        PaymentMethodJson(PaymentCardJson(number, type, "01/30"), default, id, "CARD", system)

    /**
     * Signs in first; the gateway's second dependency comes from Koin.
     */
    private fun gateway(vararg methods: PaymentMethodJson): PaymentMethodsGateway {
        signIn()
        return PaymentMethodsGateway(Methods(methods.toMutableList()), GlobalContext.get().koin.get(), NoOpUseCase())
    }

    @Test
    fun cardTypeComesFromItsTypeOrNumberAndSystemFromItsName() {
        val methods = runBlocking {
            gateway(method(1, "4111", "visa", "liqpay"), method(2, "5222", "", "fondy"), method(3, "3782", "", "stripe"),
                method(4, "6011", "", "assist"), method(5, "9000", "Maestro", "bankofgeorgia"), method(6, "4222", "BELCARD", null))
                .getPaymentMethods()
        }
        // Traced through: lowercase visa gives Visa. A blank type falls back to the number: 5222
        // gives MasterCard, 3782 gives AMEX, and unmatched 6011 gives Other with the blank type.
        // An unknown type is kept inside Other, and BELCARD maps by name.
        assertEquals(listOf(PaymentCardType.Visa, PaymentCardType.MasterCard, PaymentCardType.AMEX, PaymentCardType.Other(""),
            PaymentCardType.Other("Maestro"), PaymentCardType.BelCard), methods.map { it.card.cardType })
        // Systems map by name; bankofgeorgia and a null system both give Other.
        assertEquals(listOf(PaymentSystemType.Linqpay, PaymentSystemType.Fondy, PaymentSystemType.Stripe, PaymentSystemType.Assist,
            PaymentSystemType.Other, PaymentSystemType.Other), methods.map { it.paymentSystem })

        val label = PaymentCardLabelFormatter(RuntimeEnvironment.getApplication())
        // An AMEX card is labelled plainly as Card.
        assertEquals(listOf("Visa 4111", "Mastercard 5222", "Card 3782"), methods.take(3).map { label.formatCardLabel(it.card.cardType, it.card.cardNumber) })
        assertEquals(listOf(R.drawable.ic_card_visa, R.drawable.ic_card_master, R.drawable.ic_card_ae, R.drawable.ic_card_other, R.drawable.ic_card_other, R.drawable.ic_card_belcard),
            methods.map { PaymentCardIconMapper().getCardIcon(it.card.cardType) })
        assertEquals(listOf(R.drawable.ic_payment_system_liqpay, R.drawable.ic_payment_system_fondy, R.drawable.ic_payment_system_other),
            methods.take(3).map { PaymentSystemIconMapper().getSystemIcon(it.paymentSystem) })
    }

    @Test
    fun defaultCardIsPreselectedElseTheFirstAndAChoiceOutlivesARefresh() {
        val gateway = gateway(method(1, "4111", "VISA", null), method(2, "5222", "MASTERCARD", null, default = true))
        val selected = gateway.getLivePaymentMethod()
        // Nothing is selected until the first fetch.
        assertNull(selected.value)
        runBlocking { gateway.getPaymentMethods() }
        // The server's default card wins over the first one.
        assertEquals(2, selected.value!!.id)

        val first = runBlocking { gateway.getPaymentMethods() }.first()
        // A card picked on the device stays selected after the next refresh, although the server
        // still flags card 2.
        gateway.setDefaultPaymentMethod(first)
        runBlocking { gateway.getPaymentMethods() }
        assertEquals(1, selected.value!!.id)

        runBlocking { gateway.deletePaymentMethod(2) }
        // Deleting clears the selection, and the next fetch, with no default left, falls back to
        // the first card.
        assertNull(selected.value)
        runBlocking { gateway.getPaymentMethods() }
        assertEquals(1, selected.value!!.id)
    }

    @Test
    fun bonusOfAnAmountIsShownByItsSize() {
        signIn()
        val recharge = GlobalContext.get().koin.get<RechargeViewModel>()
        // The inflated binding is cast to its implementation type so both models can be set.
        val item = ItemRechargeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), FrameLayout(RuntimeEnvironment.getApplication()), false) as RechargeItemBinding
        item.setPrimaryModel(recharge)
        val texts = listOf(0f, 0.5f, 1f, 1.5f, 3f).map { bonus ->
            item.setSecondaryModel(RechargeItemModel(RechargeModel(10f, bonus, "GEL"), false))
            item.executePendingBindings()
            item.radioButton.text.toString()
        }
        // Bonuses of 0 and 0.5 are not shown; 1 reads as a single bonus, and 1.5 and 3 as plural
        // bonuses with the number as given.
        assertEquals(listOf("10.00 GEL", "10.00 GEL", "10.00 GEL + 1 bonus", "10.00 GEL + 1.5 bonuses", "10.00 GEL + 3 bonuses"), texts)
    }
}

@file:JvmName("ModuleGroups")
@file:Suppress("USELESS_CAST")

package app.di

import app.api.AreaApi
import app.api.BalanceApi
import app.api.BikeApi
import app.api.ChatApi
import app.api.ComplaintApi
import app.api.CountryApi
import app.api.FaqApi
import app.api.ImageUploadApi
import app.api.NewsApi
import app.api.PaymentMethodApi
import app.api.PenaltyApi
import app.api.PromotionApi
import app.api.RideApi
import app.api.SubscriptionApi
import app.api.UserApi
import app.appeal.AppealViewModel
import app.appeal.chat.ChatViewModel
import app.appeals.AppealsViewModel
import app.data.repository.AreaRepository
import app.data.repository.BalanceRepository
import app.data.repository.ChatRepository
import app.data.repository.CollectionSource
import app.data.repository.CountryRepository
import app.data.repository.EventRepository
import app.data.repository.FaqRepository
import app.data.repository.ImageUploadRepository
import app.data.repository.ItemsRepository
import app.data.repository.PaymentRepository
import app.data.repository.PenaltyRepository
import app.data.repository.ProfileRepository
import app.data.repository.PromotionRepository
import app.data.repository.ReportRepository
import app.data.repository.RideRepository
import app.data.repository.SubscriptionRepository
import app.data.repository.VehicleRepository
import app.domain.auth.AppContextHolder
import app.domain.auth.AppContextWrapper
import app.domain.auth.AreaMapper
import app.domain.auth.AreaMarkerFactory
import app.domain.auth.AreasInteractor
import app.domain.auth.BalanceRefreshUseCase
import app.domain.auth.BalanceUseCase
import app.domain.auth.BluetoothStatusUseCase
import app.domain.auth.ChatHolder
import app.domain.auth.ChatMessagesHolder
import app.domain.auth.ChatMessagesUseCase
import app.domain.auth.ChatUseCase
import app.domain.auth.ContextProviderUseCase
import app.domain.auth.ContextServiceUseCase
import app.domain.auth.ContextUseCase
import app.domain.auth.CountriesUseCase
import app.domain.auth.CountriesUseCase2
import app.domain.auth.CountryCodeProvider
import app.domain.auth.DateFormatter
import app.domain.auth.DeviceRegistrationUseCase
import app.domain.auth.DurationFormatter
import app.domain.auth.EventsHolder
import app.domain.auth.EventsUseCase
import app.domain.auth.FaqsHolder
import app.domain.auth.ImagesHolder
import app.domain.auth.MenuHolder
import app.domain.auth.MenuInteractor
import app.domain.auth.NoOpUseCase
import app.domain.auth.PaymentCardIconMapper
import app.domain.auth.PaymentCardLabelFormatter
import app.domain.auth.PaymentMethodProvider
import app.domain.auth.PaymentMethodsHolder
import app.domain.auth.PaymentMethodsInteractor
import app.domain.auth.PaymentMethodsSummaryHolder
import app.domain.auth.PaymentMethodsUseCase
import app.domain.auth.PaymentMethodsUseCase2
import app.domain.auth.PaymentSystemIconMapper
import app.domain.auth.PenaltyHolder
import app.domain.auth.PenaltyUseCase
import app.domain.auth.PlaceholderHolder
import app.domain.auth.ProfileInteractor
import app.domain.auth.PromotionsHolder
import app.domain.auth.PromotionsRefreshUseCase
import app.domain.auth.PromotionsUseCase
import app.domain.auth.RegisterPhoneUseCase
import app.domain.auth.ReportDetailsHolder
import app.domain.auth.ReportHolder
import app.domain.auth.ReportInteractor
import app.domain.auth.ReportProvider
import app.domain.auth.ReportSubmitUseCase
import app.domain.auth.ReportUseCase
import app.domain.auth.ReportUseCase2
import app.domain.auth.ReportWrapper
import app.domain.auth.RideDetailsHolder
import app.domain.auth.RideHistoryHolder
import app.domain.auth.RideHistoryUseCase
import app.domain.auth.RideHolder
import app.domain.auth.RideInteractor
import app.domain.auth.RideLocationUseCase
import app.domain.auth.RideReceiptHolder
import app.domain.auth.RideStatusHolder
import app.domain.auth.RideStatusUseCase
import app.domain.auth.RideSummaryHolder
import app.domain.auth.RideTrackingUseCase
import app.domain.auth.RideUseCase
import app.domain.auth.RideUseCase2
import app.domain.auth.RideUseCase3
import app.domain.auth.RideViewModel
import app.domain.auth.RidesHolder
import app.domain.auth.RidesListHolder
import app.domain.auth.SendReportUseCase
import app.domain.auth.SendSmsCodeUseCase
import app.domain.auth.SmsHolder
import app.domain.auth.SubscriptionHolder
import app.domain.auth.SubscriptionInteractor
import app.domain.auth.SubscriptionStatusHolder
import app.domain.auth.SubscriptionTitleFormatter
import app.domain.auth.SubscriptionUseCase
import app.domain.auth.TimeStringResourceProvider
import app.domain.auth.UserAccountHolder
import app.domain.auth.UserHolder
import app.domain.auth.UserProfileHolder
import app.domain.auth.UserSettingsHolder
import app.domain.auth.UsersBalanceHolder
import app.domain.auth.UsersBalanceSummaryHolder
import app.domain.auth.UsersHolder
import app.domain.auth.UsersInfoHolder
import app.domain.auth.UsersInteractor
import app.domain.auth.UsersStatusHolder
import app.domain.auth.UsersUseCase
import app.domain.auth.UsersUseCase2
import app.domain.auth.VehicleDetailsHolder
import app.domain.auth.VehicleHolder
import app.domain.auth.VehicleInfoHolder
import app.domain.auth.VehicleLookup
import app.domain.auth.VehicleMarkerFactory
import app.domain.auth.VehicleScanUseCase
import app.domain.auth.VehicleSelectionHolder
import app.domain.auth.VehicleStatusProvider
import app.domain.auth.VehiclesCountHolder
import app.domain.auth.VehiclesInteractor
import app.domain.auth.VehiclesListHolder
import app.domain.auth.VehiclesStatusHolder
import app.domain.auth.VehiclesSummaryHolder
import app.domain.auth.VehiclesUseCase
import app.domain.auth.VehiclesUseCase2
import app.domain.auth.VehiclesViewModel
import app.domain.auth.WizardUseCase
import app.events.EventsHostViewModel
import app.events.coroutines.EventsListViewModel
import app.events.details.EventDetailsViewModel
import app.faq.FaqViewModel
import app.history.HistoryHostViewModel
import app.history.coroutines.HistoryDetailsViewModel
import app.history.list.HistoryListViewModel
import app.map.coroutines.RideMapViewModel
import app.menu.MenuViewModel
import app.parking.rules.ViewModelHolder
import app.paydebt.PayDebtViewModel
import app.paydebt.detail.PayDebtDetailViewModel
import app.payment.adyen.AdyenViewModel
import app.payment.assist.AssistViewModel
import app.payment.bankofgeorgia.BankOfGeorgiaViewModel
import app.payment.fondy.FondyViewModel
import app.payment.liqpay.LiqPayViewModel
import app.payment.stripe.StripeViewModel
import app.payments.coroutines.PaymentCardsViewModel
import app.penalties.PenaltiesBaseViewModel
import app.penalties.details.PenaltiesDetailsViewModel
import app.penalties.list.PenaltiesListViewModel
import app.profile.ProfileBase
import app.profile.bonuses.BonusesViewModel
import app.profile.coupons.ActivateCouponViewModel
import app.profile.email.ChangeEmailViewModel
import app.profile.menu.ProfileMenuViewModel
import app.profile.subscription.SubscriptionViewModel
import app.profile.viewmodel.EditProfileViewModel
import app.promotions.PromotionsBaseViewModel
import app.promotions.details.PromotionDetailsViewModel
import app.promotions.list.PromotionsListViewModel
import app.recharge.payment.RechargeViewModel
import app.registration.RegistrationViewModel
import app.registration.authcode.AuthCodeViewModel
import app.registration.countrycode.CountryCodeViewModel
import app.registration.createprofile.CreateYourProfileViewModel
import app.registration.phone2.PhoneNumberViewModel
import app.registration.wizard.WizardViewModel
import app.remote.api.AccountService
import app.remote.api.AreaService
import app.remote.api.AuthTokenSource
import app.remote.api.BadgeCountSource
import app.remote.api.BalanceService
import app.remote.api.ChatService
import app.remote.api.CountryCodeService
import app.remote.api.DataSyncStore
import app.remote.api.DocumentService
import app.remote.api.EventService
import app.remote.api.FaqService
import app.remote.api.ImageUploadService
import app.remote.api.ItemProvider
import app.remote.api.PaymentService
import app.remote.api.PenaltyService
import app.remote.api.ProfileStorage
import app.remote.api.PromotionService
import app.remote.api.RatingReportService
import app.remote.api.RideService
import app.remote.api.SubscriptionService
import app.remote.api.VehicleService
import app.rent.StartRentSavedState
import app.rent.start.StartRentViewModel
import app.report.ReportDetailViewModel
import app.report.category.CategoriesViewModel
import app.report.form.ReportEditViewModel
import app.report.form.category.ReportCategoryViewModel
import app.report.form.imagedialog.StateViewModel
import app.report.form.location.SelectLocationViewModel
import app.report.form2.ReportFormViewModel
import app.ride.finish.FinishRideViewModel
import app.ride.finish.rate.RideRatingViewModel
import app.ride.forcefinish.BadRateViewModel
import app.scan.ScanBaseViewModel
import app.scan.camera.ScanCameraViewModel
import app.scan.numpad.NumPadViewModel
import app.settings.SessionPreferences
import app.settings.country.dao.CountryDao
import app.socket.SocketClient
import app.subscription.buy.BuySubscriptionViewModel
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel
import app.ui.dialog.avatar.ChangeAvatarViewModel
import app.wallet.WalletViewModel
import app.wallet.balance.BalanceViewModel
import by.solrivo.data.local.db.AppDatabase
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Converter
import retrofit2.Retrofit

/*
 * The eight registration groups that AppModules builds its modules from: each key with its
 * definition object and lifetime, as ModuleDefinition.java lists them (that file stays out of the
 * build: see README).
 */

/** Group 0 (data sources). */
@JvmField
val DEFINITION_0: Module.() -> Unit = {
    single<DataSyncStore> { DeviceDefinition.INSTANCE.invoke(this, it) as DataSyncStore }
    single<CountryCodeService> { LocalSourceDefinition.INSTANCE.invoke(this, it) as CountryCodeService }
    single<AccountService> { NetworkClientDefinition.INSTANCE.invoke(this, it) as AccountService }
    single<AuthTokenSource> { ModelDefinition.INSTANCE.invoke(this, it) as AuthTokenSource }
    single<BadgeCountSource> { ParserDefinition.INSTANCE.invoke(this, it) as BadgeCountSource }
    single<DocumentService> { WebSocketDefinition.INSTANCE.invoke(this, it) as DocumentService }
    single<ImageUploadService> { GatewayFactory.INSTANCE.invoke(this, it) as ImageUploadService }
    single<ProfileStorage> { WidgetDataFactory.INSTANCE.invoke(this, it) as ProfileStorage }
    single<ItemProvider> { WidgetFactory.INSTANCE.invoke(this, it) as ItemProvider }
    single<VehicleService> { VehiclesDataSourceImplDefinition.INSTANCE.invoke(this, it) as VehicleService }
    single<PaymentService> { PaymentMethodsDataSourceDefinition.INSTANCE.invoke(this, it) as PaymentService }
    single<BalanceService> { UserBalanceDataSourceDefinition.INSTANCE.invoke(this, it) as BalanceService }
    single<RideService> { RidesDataSourceDefinition.INSTANCE.invoke(this, it) as RideService }
    single<FaqService> { FaqDataSourceDefinition.INSTANCE.invoke(this, it) as FaqService }
    single<EventService> { EventServiceDefinition.INSTANCE.invoke(this, it) as EventService }
    single<AreaService> { StarsChangeAdapter.INSTANCE.invoke(this, it) as AreaService }
    single<RatingReportService> { BalanceAction.INSTANCE.invoke(this, it) as RatingReportService }
    single<SubscriptionService> { ApiClientDefinition.INSTANCE.invoke(this, it) as SubscriptionService }
    single<PenaltyService> { TokenDefinition.INSTANCE.invoke(this, it) as PenaltyService }
    single<ChatService> { AuthClientDefinition.INSTANCE.invoke(this, it) as ChatService }
    single<PromotionService> { RemoteSourceDefinition.INSTANCE.invoke(this, it) as PromotionService }
}

/** Group 1 (repositories). */
@JvmField
val DEFINITION_1: Module.() -> Unit = {
    single<CountryRepository> { CountriesGatewayDefinition.INSTANCE.invoke(this, it) as CountryRepository }
    single<ProfileRepository> { UsersGatewayDefinition.INSTANCE.invoke(this, it) as ProfileRepository }
    single<ImageUploadRepository> { ImageUploadRepositoryDefinition.INSTANCE.invoke(this, it) as ImageUploadRepository }
    single<CollectionSource> { CollectionSourceDefinition.INSTANCE.invoke(this, it) as CollectionSource }
    single<ItemsRepository> { ItemsRepositoryDefinition.INSTANCE.invoke(this, it) as ItemsRepository }
    single<VehicleRepository> { ProfileRepositoryDefinition.INSTANCE.invoke(this, it) as VehicleRepository }
    single<PaymentRepository> { SessionRepositoryDefinition.INSTANCE.invoke(this, it) as PaymentRepository }
    single<BalanceRepository> { NotificationRepositoryDefinition.INSTANCE.invoke(this, it) as BalanceRepository }
    single<FaqRepository> { HttpClientDefinition.INSTANCE.invoke(this, it) as FaqRepository }
    single<EventRepository> { EventsGatewayFactory.INSTANCE.invoke(this, it) as EventRepository }
    single<AreaRepository> { HubProviderFactory.INSTANCE.invoke(this, it) as AreaRepository }
    single<ReportRepository> { SessionProviderFactory.INSTANCE.invoke(this, it) as ReportRepository }
    single<RideRepository> { ProfileStoreFactory.INSTANCE.invoke(this, it) as RideRepository }
    single<SubscriptionRepository> { SubscriptionGatewayDefinition.INSTANCE.invoke(this, it) as SubscriptionRepository }
    single<PenaltyRepository> { PenaltiesGatewayDefinition.INSTANCE.invoke(this, it) as PenaltyRepository }
    single<ChatRepository> { ChatGatewayDefinition.INSTANCE.invoke(this, it) as ChatRepository }
    single<PromotionRepository> { PromotionsGatewayDefinition.INSTANCE.invoke(this, it) as PromotionRepository }
}

/** Group 2 (Moshi). */
@JvmField
val DEFINITION_2: Module.() -> Unit = {
    single<Moshi> { MoshiFactory.INSTANCE.invoke(this, it) as Moshi }
    single<Converter.Factory> { MoshiConverterFactoryDefinition.INSTANCE.invoke(this, it) as Converter.Factory }
}

/** Group 3 (network: OkHttp, Retrofit, the APIs, the socket). */
@JvmField
val DEFINITION_3: Module.() -> Unit = {
    single<OkHttpClient> { HttpClientFactory.INSTANCE.invoke(this, it) as OkHttpClient }
    single<Retrofit> { RetrofitDefinition.INSTANCE.invoke(this, it) as Retrofit }
    single<CountryApi> { CountryApiDefinition.INSTANCE.invoke(this, it) as CountryApi }
    single<ImageUploadApi> { ImageUploadApiDefinition.INSTANCE.invoke(this, it) as ImageUploadApi }
    single<UserApi> { UserApiDefinition.INSTANCE.invoke(this, it) as UserApi }
    single<BikeApi> { BikeApiDefinition.INSTANCE.invoke(this, it) as BikeApi }
    single<PaymentMethodApi> { PaymentMethodApiDefinition.INSTANCE.invoke(this, it) as PaymentMethodApi }
    single<BalanceApi> { BalanceApiDefinition.INSTANCE.invoke(this, it) as BalanceApi }
    single<RideApi> { RideApiDefinition.INSTANCE.invoke(this, it) as RideApi }
    single<FaqApi> { ApiServiceDefinition.INSTANCE.invoke(this, it) as FaqApi }
    single<NewsApi> { ApiClientDefinition2.INSTANCE.invoke(this, it) as NewsApi }
    single<AreaApi> { ApiAuthDefinition.INSTANCE.invoke(this, it) as AreaApi }
    single<ComplaintApi> { MediaApiDefinition.INSTANCE.invoke(this, it) as ComplaintApi }
    single<SubscriptionApi> { SubscriptionApiFactory.INSTANCE.invoke(this, it) as SubscriptionApi }
    single<PenaltyApi> { PenaltyApiFactory.INSTANCE.invoke(this, it) as PenaltyApi }
    single<ChatApi> { ChatApiFactory.INSTANCE.invoke(this, it) as ChatApi }
    single<PromotionApi> { PromotionApiFactory.INSTANCE.invoke(this, it) as PromotionApi }
    single<SocketClient> { ServiceFactory.INSTANCE.invoke(this, it) as SocketClient }
}

/** Group 4 (database). */
@JvmField
val DEFINITION_4: Module.() -> Unit = {
    single<AppDatabase> { AppDatabaseDefinition.INSTANCE.invoke(this, it) as AppDatabase }
    single<CountryDao> { CountryDaoDefinition.INSTANCE.invoke(this, it) as CountryDao }
}

/** Group 5 (preferences). */
@JvmField
val DEFINITION_5: Module.() -> Unit = {
    single<SessionPreferences> { ContextCacheDefinition.INSTANCE.invoke(this, it) as SessionPreferences }
}

/** Group 6 (use cases and holders). */
@JvmField
val DEFINITION_6: Module.() -> Unit = {
    factory<UsersUseCase2> { ProfileDataUseCaseDefinition.INSTANCE.invoke(this, it) as UsersUseCase2 }
    factory<CountriesUseCase> { AnalyticsRepositoryDefinition.INSTANCE.invoke(this, it) as CountriesUseCase }
    factory<CountriesUseCase2> { CountriesUseCase2Definition.INSTANCE.invoke(this, it) as CountriesUseCase2 }
    factory<CountryCodeProvider> { PreferencesDefinition.INSTANCE.invoke(this, it) as CountryCodeProvider }
    factory<SendSmsCodeUseCase> { SendSmsCodeUseCaseFactory.INSTANCE.invoke(this, it) as SendSmsCodeUseCase }
    factory<SmsHolder> { SmsHolderDefinition.INSTANCE.invoke(this, it) as SmsHolder }
    factory<BluetoothStatusUseCase> { ConverterDefinition.INSTANCE.invoke(this, it) as BluetoothStatusUseCase }
    factory<RegisterPhoneUseCase> { RegisterPhoneUseCaseDefinition.INSTANCE.invoke(this, it) as RegisterPhoneUseCase }
    factory<ProfileInteractor> { OrderRepositoryDefinition.INSTANCE.invoke(this, it) as ProfileInteractor }
    factory<UserProfileHolder> { UserProfileHolderFactory.INSTANCE.invoke(this, it) as UserProfileHolder }
    factory<UserAccountHolder> { UserAccountHolderFactory.INSTANCE.invoke(this, it) as UserAccountHolder }
    factory<UsersStatusHolder> { UsersStatusHolderFactory.INSTANCE.invoke(this, it) as UsersStatusHolder }
    factory<UserSettingsHolder> { UserSettingsHolderFactory.INSTANCE.invoke(this, it) as UserSettingsHolder }
    factory<WizardUseCase> { RemoteSourceFactory.INSTANCE.invoke(this, it) as WizardUseCase }
    factory<AppContextHolder> { ContextHolderFactory.INSTANCE.invoke(this, it) as AppContextHolder }
    factory<UsersInteractor> { UsersInteractorDefinition.INSTANCE.invoke(this, it) as UsersInteractor }
    factory<MenuHolder> { MenuHolderDefinition.INSTANCE.invoke(this, it) as MenuHolder }
    factory<MenuInteractor> { MenuInteractorDefinition.INSTANCE.invoke(this, it) as MenuInteractor }
    factory<PaymentCardLabelFormatter> { PaymentCardLabelFormatterDefinition.INSTANCE.invoke(this, it) as PaymentCardLabelFormatter }
    factory<PaymentCardIconMapper> { PaymentCardIconMapperDefinition.INSTANCE.invoke(this, it) as PaymentCardIconMapper }
    factory<PaymentSystemIconMapper> { PaymentSystemIconMapperDefinition.INSTANCE.invoke(this, it) as PaymentSystemIconMapper }
    factory<PaymentMethodsSummaryHolder> { PaymentMethodsSummaryHolderDefinition.INSTANCE.invoke(this, it) as PaymentMethodsSummaryHolder }
    factory<PaymentMethodsUseCase2> { PaymentMethodsUseCase2Definition.INSTANCE.invoke(this, it) as PaymentMethodsUseCase2 }
    factory<PaymentMethodsUseCase> { PaymentMethodsUseCaseDefinition.INSTANCE.invoke(this, it) as PaymentMethodsUseCase }
    factory<PaymentMethodsInteractor> { DataSourceDefinition.INSTANCE.invoke(this, it) as PaymentMethodsInteractor }
    factory<PaymentMethodProvider> { BookingDefinition.INSTANCE.invoke(this, it) as PaymentMethodProvider }
    factory<PaymentMethodsHolder> { CartDefinition.INSTANCE.invoke(this, it) as PaymentMethodsHolder }
    factory<UsersBalanceSummaryHolder> { StationDefinition.INSTANCE.invoke(this, it) as UsersBalanceSummaryHolder }
    factory<BalanceRefreshUseCase> { ProfileRepositoryDefinition2.INSTANCE.invoke(this, it) as BalanceRefreshUseCase }
    factory<BalanceUseCase> { ProfileDefinition2.INSTANCE.invoke(this, it) as BalanceUseCase }
    factory<UsersBalanceHolder> { InvoiceDefinition2.INSTANCE.invoke(this, it) as UsersBalanceHolder }
    factory<ContextUseCase> { PreferencesDefinition2.INSTANCE.invoke(this, it) as ContextUseCase }
    factory<UsersHolder> { ResourceDefinition.INSTANCE.invoke(this, it) as UsersHolder }
    factory<RidesListHolder> { RidesListHolderFactory.INSTANCE.invoke(this, it) as RidesListHolder }
    factory<RideStatusHolder> { RideStatusHolderFactory.INSTANCE.invoke(this, it) as RideStatusHolder }
    factory<AppContextWrapper> { AppContextWrapperFactory.INSTANCE.invoke(this, it) as AppContextWrapper }
    factory<DateFormatter> { DateFormatterFactory.INSTANCE.invoke(this, it) as DateFormatter }
    factory<PromotionsRefreshUseCase> { CacheSourceFactory.INSTANCE.invoke(this, it) as PromotionsRefreshUseCase }
    factory<PromotionsUseCase> { LocalSourceFactory.INSTANCE.invoke(this, it) as PromotionsUseCase }
    factory<PromotionsHolder> { PromotionsHolderDefinition.INSTANCE.invoke(this, it) as PromotionsHolder }
    factory<EventsHolder> { EventsHolderDefinition.INSTANCE.invoke(this, it) as EventsHolder }
    factory<EventsUseCase> { EventsUseCaseDefinition.INSTANCE.invoke(this, it) as EventsUseCase }
    factory<FaqsHolder> { FaqsHolderDefinition.INSTANCE.invoke(this, it) as FaqsHolder }
    factory<AreasInteractor> { AreasInteractorDefinition.INSTANCE.invoke(this, it) as AreasInteractor }
    factory<AreaMapper> { AreaMapperDefinition.INSTANCE.invoke(this, it) as AreaMapper }
    factory<ReportWrapper> { ReportWrapperDefinition.INSTANCE.invoke(this, it) as ReportWrapper }
    factory<ReportSubmitUseCase> { ReportSubmitUseCaseDefinition.INSTANCE.invoke(this, it) as ReportSubmitUseCase }
    factory<ReportUseCase> { ReportUseCaseDefinition.INSTANCE.invoke(this, it) as ReportUseCase }
    factory<ReportProvider> { LocalStoreDefinition.INSTANCE.invoke(this, it) as ReportProvider }
    factory<SendReportUseCase> { InvoiceDefinition.INSTANCE.invoke(this, it) as SendReportUseCase }
    factory<ReportHolder> { RouterDefinition.INSTANCE.invoke(this, it) as ReportHolder }
    factory<ImagesHolder> { CatalogRepositoryDefinition.INSTANCE.invoke(this, it) as ImagesHolder }
    factory<ReportUseCase2> { ChatRepositoryDefinition.INSTANCE.invoke(this, it) as ReportUseCase2 }
    factory<ReportDetailsHolder> { CardDefinition.INSTANCE.invoke(this, it) as ReportDetailsHolder }
    factory<SubscriptionTitleFormatter> { StorageDefinition2.INSTANCE.invoke(this, it) as SubscriptionTitleFormatter }
    factory<TimeStringResourceProvider> { CacheDefinition.INSTANCE.invoke(this, it) as TimeStringResourceProvider }
    factory<DurationFormatter> { DeviceDefinition2.INSTANCE.invoke(this, it) as DurationFormatter }
    factory<VehicleMarkerFactory> { VehicleMarkerFactoryProvider.INSTANCE.invoke(this, it) as VehicleMarkerFactory }
    factory<AreaMarkerFactory> { AreaMarkerFactoryProvider.INSTANCE.invoke(this, it) as AreaMarkerFactory }
    factory<VehicleDetailsHolder> { VehicleDetailsHolderFactory.INSTANCE.invoke(this, it) as VehicleDetailsHolder }
    factory<VehiclesViewModel> { StorageFactory.INSTANCE.invoke(this, it) as VehiclesViewModel }
    factory<SubscriptionInteractor> { PreferencesFactory.INSTANCE.invoke(this, it) as SubscriptionInteractor }
    factory<VehicleLookup> { VehicleLookupDefinition.INSTANCE.invoke(this, it) as VehicleLookup }
    factory<VehiclesUseCase2> { VehiclesUseCase2Definition.INSTANCE.invoke(this, it) as VehiclesUseCase2 }
    factory<PlaceholderHolder> { PlaceholderHolderDefinition.INSTANCE.invoke(this, it) as PlaceholderHolder }
    factory<VehiclesCountHolder> { VehiclesCountHolderDefinition.INSTANCE.invoke(this, it) as VehiclesCountHolder }
    factory<VehicleStatusProvider> { VehicleStatusProviderDefinition.INSTANCE.invoke(this, it) as VehicleStatusProvider }
    factory<VehicleScanUseCase> { VehicleScanUseCaseDefinition.INSTANCE.invoke(this, it) as VehicleScanUseCase }
    factory<VehiclesSummaryHolder> { VehiclesSummaryHolderDefinition.INSTANCE.invoke(this, it) as VehiclesSummaryHolder }
    factory<ContextServiceUseCase> { ContextServiceUseCaseDefinition.INSTANCE.invoke(this, it) as ContextServiceUseCase }
    factory<VehiclesStatusHolder> { VehiclesStatusHolderDefinition.INSTANCE.invoke(this, it) as VehiclesStatusHolder }
    factory<VehiclesListHolder> { FavoritesDefinition.INSTANCE.invoke(this, it) as VehiclesListHolder }
    factory<RideHistoryHolder> { RouteDefinition.INSTANCE.invoke(this, it) as RideHistoryHolder }
    factory<RideHistoryUseCase> { LoyaltyDefinition.INSTANCE.invoke(this, it) as RideHistoryUseCase }
    factory<RideSummaryHolder> { ReportDefinition.INSTANCE.invoke(this, it) as RideSummaryHolder }
    factory<RideInteractor> { SessionRepositoryDefinition2.INSTANCE.invoke(this, it) as RideInteractor }
    factory<RideUseCase2> { SettingsRepositoryDefinition.INSTANCE.invoke(this, it) as RideUseCase2 }
    factory<RideReceiptHolder> { BalanceDefinition.INSTANCE.invoke(this, it) as RideReceiptHolder }
    factory<VehiclesInteractor> { NotificationDefinition.INSTANCE.invoke(this, it) as VehiclesInteractor }
    factory<VehicleSelectionHolder> { ProductDefinition.INSTANCE.invoke(this, it) as VehicleSelectionHolder }
    factory<VehicleHolder> { VehicleHolderFactory.INSTANCE.invoke(this, it) as VehicleHolder }
    factory<VehicleInfoHolder> { VehicleInfoHolderFactory.INSTANCE.invoke(this, it) as VehicleInfoHolder }
    factory<RideUseCase> { RideUseCaseFactory.INSTANCE.invoke(this, it) as RideUseCase }
    factory<RideDetailsHolder> { RideRepositoryDefinition.INSTANCE.invoke(this, it) as RideDetailsHolder }
    factory<RideViewModel> { DatabaseFactory.INSTANCE.invoke(this, it) as RideViewModel }
    factory<RideStatusUseCase> { RealmFactory.INSTANCE.invoke(this, it) as RideStatusUseCase }
    factory<RideUseCase3> { RideUseCase3Definition.INSTANCE.invoke(this, it) as RideUseCase3 }
    factory<RideTrackingUseCase> { RideTrackingUseCaseDefinition.INSTANCE.invoke(this, it) as RideTrackingUseCase }
    factory<RideHolder> { RideHolderDefinition.INSTANCE.invoke(this, it) as RideHolder }
    factory<VehiclesUseCase> { VehiclesUseCaseDefinition.INSTANCE.invoke(this, it) as VehiclesUseCase }
    factory<RideLocationUseCase> { RideLocationUseCaseDefinition.INSTANCE.invoke(this, it) as RideLocationUseCase }
    factory<DeviceRegistrationUseCase> { DeviceRegistrationUseCaseDefinition.INSTANCE.invoke(this, it) as DeviceRegistrationUseCase }
    factory<UsersUseCase> { UsersUseCaseDefinition.INSTANCE.invoke(this, it) as UsersUseCase }
    factory<UsersInfoHolder> { UsersInfoHolderDefinition.INSTANCE.invoke(this, it) as UsersInfoHolder }
    factory<UserHolder> { UserHolderDefinition.INSTANCE.invoke(this, it) as UserHolder }
    factory<SubscriptionUseCase> { SettingsDefinition.INSTANCE.invoke(this, it) as SubscriptionUseCase }
    factory<SubscriptionStatusHolder> { AccountDefinition.INSTANCE.invoke(this, it) as SubscriptionStatusHolder }
    factory<SubscriptionHolder> { FeedbackDefinition.INSTANCE.invoke(this, it) as SubscriptionHolder }
    factory<ContextProviderUseCase> { StorageDefinition.INSTANCE.invoke(this, it) as ContextProviderUseCase }
    factory<PenaltyUseCase> { TripDataSourceDefinition.INSTANCE.invoke(this, it) as PenaltyUseCase }
    factory<RidesHolder> { OrderDefinition.INSTANCE.invoke(this, it) as RidesHolder }
    factory<PenaltyHolder> { ProfileDefinition.INSTANCE.invoke(this, it) as PenaltyHolder }
    factory<ChatMessagesUseCase> { PreferenceRepositoryDefinition.INSTANCE.invoke(this, it) as ChatMessagesUseCase }
    factory<ChatUseCase> { AccountRepositoryDefinition.INSTANCE.invoke(this, it) as ChatUseCase }
    factory<ChatMessagesHolder> { PaymentCoreDefinition.INSTANCE.invoke(this, it) as ChatMessagesHolder }
    factory<ChatHolder> { TariffDefinition.INSTANCE.invoke(this, it) as ChatHolder }
    factory<ReportInteractor> { SessionDefinition.INSTANCE.invoke(this, it) as ReportInteractor }
    factory<NoOpUseCase> { UserDefinition.INSTANCE.invoke(this, it) as NoOpUseCase }
}

/** Group 7 (view models). */
@JvmField
val DEFINITION_7: Module.() -> Unit = {
    viewModel<RegistrationViewModel> { MessengerFactory.INSTANCE.invoke(this, it) as RegistrationViewModel }
    viewModel<app.ui.screens.registration.phone.PhoneNumberViewModel> { ListPresenterDefinition.INSTANCE.invoke(this, it) as app.ui.screens.registration.phone.PhoneNumberViewModel }
    viewModel<PhoneNumberViewModel> { PhoneNumberViewModelFactory.INSTANCE.invoke(this, it) as PhoneNumberViewModel }
    viewModel<CountryCodeViewModel> { CountryCodeViewModelDefinition.INSTANCE.invoke(this, it) as CountryCodeViewModel }
    viewModel<AuthCodeViewModel> { AuthCodeDefinition.INSTANCE.invoke(this, it) as AuthCodeViewModel }
    viewModel<CreateYourProfileViewModel> { AnalyticsFactory.INSTANCE.invoke(this, it) as CreateYourProfileViewModel }
    viewModel<app.recharge.payment.cards.PaymentCardsViewModel> { PaymentCardsViewModelDefinition.INSTANCE.invoke(this, it) as app.recharge.payment.cards.PaymentCardsViewModel }
    viewModel<ChangeAvatarViewModel> { ChangeAvatarViewModelDefinition.INSTANCE.invoke(this, it) as ChangeAvatarViewModel }
    viewModel<WizardViewModel> { WizardViewModelDefinition.INSTANCE.invoke(this, it) as WizardViewModel }
    viewModel<RideMapViewModel> { ViewModelAggregateDefinition.INSTANCE.invoke(this, it) as RideMapViewModel }
    viewModel<MenuViewModel> { SubscriptionsDefinition.INSTANCE.invoke(this, it) as MenuViewModel }
    viewModel<ScanBaseViewModel> { DataSourceDefinition2.INSTANCE.invoke(this, it) as ScanBaseViewModel }
    viewModel<ScanCameraViewModel> { CatalogDefinition.INSTANCE.invoke(this, it) as ScanCameraViewModel }
    viewModel<NumPadViewModel> { PlansDefinition.INSTANCE.invoke(this, it) as NumPadViewModel }
    viewModel<StartRentSavedState> { StartRentSavedStateFactory.INSTANCE.invoke(this, it) as StartRentSavedState }
    viewModel<StartRentViewModel> { CompositeUseCaseFactory.INSTANCE.invoke(this, it) as StartRentViewModel }
    viewModel<WalletViewModel> { ListenerFactory.INSTANCE.invoke(this, it) as WalletViewModel }
    viewModel<BalanceViewModel> { ChatViewModelDefinition.INSTANCE.invoke(this, it) as BalanceViewModel }
    viewModel<RechargeViewModel> { ScreenPresenterFactory.INSTANCE.invoke(this, it) as RechargeViewModel }
    viewModel<ProfileBase> { ProfileBaseDefinition.INSTANCE.invoke(this, it) as ProfileBase }
    viewModel<ProfileMenuViewModel> { ProfileMenuViewModelDefinition.INSTANCE.invoke(this, it) as ProfileMenuViewModel }
    viewModel<ActivateCouponViewModel> { ActivateCouponViewModelDefinition.INSTANCE.invoke(this, it) as ActivateCouponViewModel }
    viewModel<EditProfileViewModel> { EditProfileViewModelDefinition.INSTANCE.invoke(this, it) as EditProfileViewModel }
    viewModel<PaymentCardsViewModel> { ProfilePaymentCardsViewModelDefinition.INSTANCE.invoke(this, it) as PaymentCardsViewModel }
    viewModel<AssistViewModel> { AssistViewModelDefinition.INSTANCE.invoke(this, it) as AssistViewModel }
    viewModel<LiqPayViewModel> { LiqPayViewModelDefinition.INSTANCE.invoke(this, it) as LiqPayViewModel }
    viewModel<AdyenViewModel> { AdyenViewModelDefinition.INSTANCE.invoke(this, it) as AdyenViewModel }
    viewModel<StripeViewModel> { StripeViewModelDefinition.INSTANCE.invoke(this, it) as StripeViewModel }
    viewModel<FondyViewModel> { FondyViewModelDefinition.INSTANCE.invoke(this, it) as FondyViewModel }
    viewModel<BankOfGeorgiaViewModel> { MapDefinition.INSTANCE.invoke(this, it) as BankOfGeorgiaViewModel }
    viewModel<BonusesViewModel> { ScheduleDefinition.INSTANCE.invoke(this, it) as BonusesViewModel }
    viewModel<HistoryHostViewModel> { StateModelDefinition.INSTANCE.invoke(this, it) as HistoryHostViewModel }
    viewModel<HistoryListViewModel> { DualSourceDefinition.INSTANCE.invoke(this, it) as HistoryListViewModel }
    viewModel<HistoryDetailsViewModel> { HistoryListViewModelDefinition.INSTANCE.invoke(this, it) as HistoryDetailsViewModel }
    viewModel<AppealViewModel> { ReceiptDefinition2.INSTANCE.invoke(this, it) as AppealViewModel }
    viewModel<FaqViewModel> { ListDefinition.INSTANCE.invoke(this, it) as FaqViewModel }
    viewModel<AppealsViewModel> { PricingDefinition.INSTANCE.invoke(this, it) as AppealsViewModel }
    viewModel<EventsHostViewModel> { ValidatorDefinition.INSTANCE.invoke(this, it) as EventsHostViewModel }
    viewModel<EventsListViewModel> { EventsListViewModelFactory.INSTANCE.invoke(this, it) as EventsListViewModel }
    viewModel<EventDetailsViewModel> { EventModelFactory.INSTANCE.invoke(this, it) as EventDetailsViewModel }
    viewModel<ReportEditViewModel> { ReportDetailsDefinition.INSTANCE.invoke(this, it) as ReportEditViewModel }
    viewModel<ReportCategoryViewModel> { RouteViewModelFactory.INSTANCE.invoke(this, it) as ReportCategoryViewModel }
    viewModel<ReportFormViewModel> { ReportFormFactory.INSTANCE.invoke(this, it) as ReportFormViewModel }
    viewModel<ReportDetailViewModel> { ReportItemDefinition.INSTANCE.invoke(this, it) as ReportDetailViewModel }
    viewModel<CategoriesViewModel> { CategoriesViewModelDefinition.INSTANCE.invoke(this, it) as CategoriesViewModel }
    viewModel<app.report.form3.ReportFormViewModel> { ReportCategoryDefinition.INSTANCE.invoke(this, it) as app.report.form3.ReportFormViewModel }
    viewModel<SelectLocationViewModel> { SelectLocationViewModelDefinition.INSTANCE.invoke(this, it) as SelectLocationViewModel }
    viewModel<StateViewModel> { StateViewModelDefinition.INSTANCE.invoke(this, it) as StateViewModel }
    viewModel<app.ride.light.RideViewModel> { RideViewModelDefinition.INSTANCE.invoke(this, it) as app.ride.light.RideViewModel }
    viewModel<FinishRideViewModel> { FinishRideViewModelDefinition.INSTANCE.invoke(this, it) as FinishRideViewModel }
    viewModel<RideRatingViewModel> { RideRatingViewModelDefinition.INSTANCE.invoke(this, it) as RideRatingViewModel }
    viewModel<PayDebtViewModel> { DefaultHolderDefinition.INSTANCE.invoke(this, it) as PayDebtViewModel }
    viewModel<PayDebtDetailViewModel> { RideSummaryDefinition.INSTANCE.invoke(this, it) as PayDebtDetailViewModel }
    viewModel<BadRateViewModel> { ReceiptDefinition.INSTANCE.invoke(this, it) as BadRateViewModel }
    viewModel<ViewModelHolder> { ArchiveDefinition.INSTANCE.invoke(this, it) as ViewModelHolder }
    viewModel<ChangeEmailViewModel> { GatewayBoundDefinition.INSTANCE.invoke(this, it) as ChangeEmailViewModel }
    viewModel<SubscriptionsByTypeViewModel> { ConfigLoaderDefinition.INSTANCE.invoke(this, it) as SubscriptionsByTypeViewModel }
    viewModel<SubscriptionViewModel> { DetailPresenterDefinition.INSTANCE.invoke(this, it) as SubscriptionViewModel }
    viewModel<BuySubscriptionViewModel> { SubscriptionByTypeDefinition.INSTANCE.invoke(this, it) as BuySubscriptionViewModel }
    viewModel<PromotionsBaseViewModel> { AnalyticsDefinition.INSTANCE.invoke(this, it) as PromotionsBaseViewModel }
    viewModel<PromotionsListViewModel> { ProfileHandlerFactory.INSTANCE.invoke(this, it) as PromotionsListViewModel }
    viewModel<PromotionDetailsViewModel> { PromotionDetailsFactory.INSTANCE.invoke(this, it) as PromotionDetailsViewModel }
    viewModel<PenaltiesBaseViewModel> { JsonAdapterFactory.INSTANCE.invoke(this, it) as PenaltiesBaseViewModel }
    viewModel<PenaltiesListViewModel> { TimerFactory.INSTANCE.invoke(this, it) as PenaltiesListViewModel }
    viewModel<PenaltiesDetailsViewModel> { PenaltyDetailsDefinition.INSTANCE.invoke(this, it) as PenaltiesDetailsViewModel }
    viewModel<ChatViewModel> { AppealViewModelFactory.INSTANCE.invoke(this, it) as ChatViewModel }
}

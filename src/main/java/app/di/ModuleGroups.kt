@file:JvmName("ModuleGroups")

package app.di

import android.content.Context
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
import app.bikes.data.remote.VehiclesDataSource
import app.data.remote.ChatDataSource
import app.data.remote.CountriesRemoteDataSource
import app.data.remote.FaqDataSource
import app.data.remote.ImagesDataSource
import app.data.remote.PaymentMethodsDataSource
import app.data.remote.PenaltiesDataSource
import app.data.remote.PromotionsDataSource
import app.data.remote.RidesDataSource
import app.data.remote.SubscriptionDataSource
import app.data.remote.UserBalanceDataSourceImpl
import app.data.remote.UsersDataSource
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
import app.gateway.AreasGateway
import app.gateway.BalanceGateway
import app.gateway.ChatGateway
import app.gateway.CountriesGateway
import app.gateway.EventsGateway
import app.gateway.FaqsGateway
import app.gateway.PaymentMethodsGateway
import app.gateway.PenaltiesGateway
import app.gateway.PromotionsGateway
import app.gateway.ReportGateway
import app.gateway.RidesGateway
import app.gateway.SubscriptionGateway
import app.gateway.UsersGateway
import app.gateway.VehiclesGateway
import app.history.HistoryHostViewModel
import app.history.coroutines.HistoryDetailsViewModel
import app.history.list.HistoryListViewModel
import app.logging.OkHttpLogger
import app.logging.RequestHeaderInterceptor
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
import app.ride.finish.FinishRideViewModel
import app.ride.finish.rate.RideRatingViewModel
import app.ride.forcefinish.BadRateViewModel
import app.scan.ScanBaseViewModel
import app.scan.camera.ScanCameraViewModel
import app.scan.numpad.NumPadViewModel
import app.settings.CountryRepositoryImpl
import app.settings.FeatureProviderImpl
import app.settings.SessionPreferences
import app.settings.UserSessionImpl
import app.settings.country.dao.CountryDao
import app.socket.SocketClient
import app.subscription.buy.BuySubscriptionViewModel
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel
import app.ui.dialog.avatar.ChangeAvatarViewModel
import app.wallet.WalletViewModel
import app.wallet.balance.BalanceViewModel
import by.solrivo.data.json.AuthStatusJsonAdapter
import by.solrivo.data.local.db.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/*
 * The eight registration groups that AppModules builds its modules from: each key with its
 * definition and lifetime, as ModuleDefinition.java lists them. ModuleDefinition.java and the
 * definition classes written against Koin's obfuscated internals stay out of the build (README);
 * their constructions stand here.
 */

/** Group 0 (data sources). */
@JvmField
val DEFINITION_0: Module.() -> Unit = {
    single<DataSyncStore> { CountryRepositoryImpl(get<CountryDao>()) }
    single<CountryCodeService> { CountriesRemoteDataSource(get<CountryApi>()) }
    single<AccountService> { UsersDataSource(get<UserApi>()) }
    single<AuthTokenSource> { ModelDefinition.INSTANCE.invoke(this, it) as AuthTokenSource }
    single<BadgeCountSource> { ParserDefinition.INSTANCE.invoke(this, it) as BadgeCountSource }
    single<DocumentService> { WebSocketDefinition.INSTANCE.invoke(this, it) as DocumentService }
    single<ImageUploadService> { ImagesDataSource(get<ImageUploadApi>()) }
    single<ProfileStorage> { UserSessionImpl(get<SessionPreferences>(), get<Moshi>()) }
    single<ItemProvider> { FeatureProviderImpl() }
    single<VehicleService> { VehiclesDataSource(get<BikeApi>(), get<SocketClient>()) }
    single<PaymentService> { PaymentMethodsDataSource(get<PaymentMethodApi>()) }
    single<BalanceService> { UserBalanceDataSourceImpl(get<BalanceApi>()) }
    single<RideService> { RidesDataSource(get<RideApi>(), get<SocketClient>()) }
    single<FaqService> { FaqDataSource(get<FaqApi>()) }
    single<EventService> { EventServiceDefinition.INSTANCE.invoke(this, it) as EventService }
    single<AreaService> { StarsChangeAdapter.INSTANCE.invoke(this, it) as AreaService }
    single<RatingReportService> { BalanceAction.INSTANCE.invoke(this, it) as RatingReportService }
    single<SubscriptionService> { SubscriptionDataSource(get<SubscriptionApi>()) }
    single<PenaltyService> { PenaltiesDataSource(get<PenaltyApi>()) }
    single<ChatService> { ChatDataSource(get<ChatApi>(), get<SocketClient>()) }
    single<PromotionService> { PromotionsDataSource(get<PromotionApi>()) }
}

/** Group 1 (repositories). */
@JvmField
val DEFINITION_1: Module.() -> Unit = {
    single<CountryRepository> { CountriesGateway(get<CountryCodeService>(), get<DataSyncStore>()) }
    single<ProfileRepository> { UsersGateway(get<AccountService>(), get<DocumentService>(), get<ProfileStorage>()) }
    single<ImageUploadRepository> { ImageUploadRepositoryDefinition.INSTANCE.invoke(this, it) as ImageUploadRepository }
    single<CollectionSource> { CollectionSourceDefinition.INSTANCE.invoke(this, it) as CollectionSource }
    single<ItemsRepository> { ItemsRepositoryDefinition.INSTANCE.invoke(this, it) as ItemsRepository }
    single<VehicleRepository> { VehiclesGateway(get<VehicleService>(), get<ProfileStorage>()) }
    single<PaymentRepository> { PaymentMethodsGateway(get<PaymentService>(), get<ProfileStorage>(), get<NoOpUseCase>()) }
    single<BalanceRepository> { BalanceGateway(get<BalanceService>(), get<ProfileStorage>()) }
    single<FaqRepository> { FaqsGateway(get<FaqService>()) }
    single<EventRepository> { EventsGateway(get<EventService>(), get<ProfileStorage>()) }
    single<AreaRepository> { AreasGateway(get<AreaService>(), get<ProfileStorage>()) }
    single<ReportRepository> { ReportGateway(get<RatingReportService>(), get<ProfileStorage>()) }
    single<RideRepository> { RidesGateway(get<RideService>(), get<ProfileStorage>()) }
    single<SubscriptionRepository> { SubscriptionGateway(get<ProfileStorage>(), get<SubscriptionService>()) }
    single<PenaltyRepository> { PenaltiesGateway(get<ProfileStorage>(), get<PenaltyService>()) }
    single<ChatRepository> { ChatGateway(get<ChatService>(), get<ProfileStorage>()) }
    single<PromotionRepository> { PromotionsGateway(get<PromotionService>(), get<ProfileStorage>()) }
}

/** Group 2 (Moshi). */
@JvmField
val DEFINITION_2: Module.() -> Unit = {
    single<Moshi> { Moshi.Builder().add(AuthStatusJsonAdapter()).addLast(KotlinJsonAdapterFactory()).build() }
    single<Converter.Factory> { MoshiConverterFactory.create(get<Moshi>()).asLenient() }
}

/** Group 3 (network: OkHttp, Retrofit, the APIs, the socket). */
@JvmField
val DEFINITION_3: Module.() -> Unit = {
    single<OkHttpClient> { OkHttpClient.Builder()
        .addNetworkInterceptor(RequestHeaderInterceptor())
        .addInterceptor(HttpLoggingInterceptor(OkHttpLogger()).apply { level = HttpLoggingInterceptor.Level.NONE })
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .build() }
    single<Retrofit> { Retrofit.Builder()
        .baseUrl(System.getProperty("app.url.api", "https://api.backend.example/service/api/"))
        .client(get<OkHttpClient>())
        .addConverterFactory(get<Converter.Factory>())
        .build() }
    single<CountryApi> { get<Retrofit>().create(CountryApi::class.java) }
    single<ImageUploadApi> { get<Retrofit>().create(ImageUploadApi::class.java) }
    single<UserApi> { get<Retrofit>().create(UserApi::class.java) }
    single<BikeApi> { get<Retrofit>().create(BikeApi::class.java) }
    single<PaymentMethodApi> { get<Retrofit>().create(PaymentMethodApi::class.java) }
    single<BalanceApi> { get<Retrofit>().create(BalanceApi::class.java) }
    single<RideApi> { RideApiDefinition.INSTANCE.invoke(this, it) as RideApi }
    single<FaqApi> { get<Retrofit>().create(FaqApi::class.java) }
    single<NewsApi> { get<Retrofit>().create(NewsApi::class.java) }
    single<AreaApi> { get<Retrofit>().create(AreaApi::class.java) }
    single<ComplaintApi> { get<Retrofit>().create(ComplaintApi::class.java) }
    single<SubscriptionApi> { get<Retrofit>().create(SubscriptionApi::class.java) }
    single<PenaltyApi> { get<Retrofit>().create(PenaltyApi::class.java) }
    single<ChatApi> { get<Retrofit>().create(ChatApi::class.java) }
    single<PromotionApi> { get<Retrofit>().create(PromotionApi::class.java) }
    single<SocketClient> { SocketClient(get<ProfileStorage>(), get<Moshi>()) }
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
    single<SessionPreferences> { SessionPreferences(get<Context>()) }
}

/** Group 6 (use cases and holders). */
@JvmField
val DEFINITION_6: Module.() -> Unit = {
    factory<UsersUseCase2> { UsersUseCase2(get<ProfileRepository>()) }
    factory<CountriesUseCase> { CountriesUseCase(get<CountryRepository>()) }
    factory<CountriesUseCase2> { CountriesUseCase2(get<CountryRepository>()) }
    factory<CountryCodeProvider> { CountryCodeProvider(get<Context>()) }
    factory<SendSmsCodeUseCase> { SendSmsCodeUseCase(get<ProfileRepository>()) }
    factory<SmsHolder> { SmsHolderDefinition.INSTANCE.invoke(this, it) as SmsHolder }
    factory<BluetoothStatusUseCase> { ConverterDefinition.INSTANCE.invoke(this, it) as BluetoothStatusUseCase }
    factory<RegisterPhoneUseCase> { RegisterPhoneUseCase(get<ProfileRepository>()) }
    factory<ProfileInteractor> { ProfileInteractor(get<ProfileRepository>()) }
    factory<UserProfileHolder> { UserProfileHolder(get<ProfileRepository>()) }
    factory<UserAccountHolder> { UserAccountHolder(get<ProfileRepository>()) }
    factory<UsersStatusHolder> { UsersStatusHolder(get<ProfileRepository>()) }
    factory<UserSettingsHolder> { UserSettingsHolder(get<ProfileRepository>()) }
    factory<WizardUseCase> { WizardUseCase(get<CollectionSource>(), get<UserSettingsHolder>(), get<AppContextHolder>()) }
    factory<AppContextHolder> { AppContextHolder(get<Context>()) }
    factory<UsersInteractor> { UsersInteractor(get<ProfileRepository>()) }
    factory<MenuHolder> { MenuHolder(get<ItemsRepository>()) }
    factory<MenuInteractor> { MenuInteractor(get<ItemsRepository>()) }
    factory<PaymentCardLabelFormatter> { PaymentCardLabelFormatter(get<Context>()) }
    factory<PaymentCardIconMapper> { PaymentCardIconMapper() }
    factory<PaymentSystemIconMapper> { PaymentSystemIconMapperDefinition.INSTANCE.invoke(this, it) as PaymentSystemIconMapper }
    factory<PaymentMethodsSummaryHolder> { PaymentMethodsSummaryHolderDefinition.INSTANCE.invoke(this, it) as PaymentMethodsSummaryHolder }
    factory<PaymentMethodsUseCase2> { PaymentMethodsUseCase2Definition.INSTANCE.invoke(this, it) as PaymentMethodsUseCase2 }
    factory<PaymentMethodsUseCase> { PaymentMethodsUseCaseDefinition.INSTANCE.invoke(this, it) as PaymentMethodsUseCase }
    factory<PaymentMethodsInteractor> { PaymentMethodsInteractor(get<PaymentRepository>()) }
    factory<PaymentMethodProvider> { PaymentMethodProvider(get<PaymentRepository>()) }
    factory<PaymentMethodsHolder> { PaymentMethodsHolder(get<PaymentRepository>()) }
    factory<UsersBalanceSummaryHolder> { UsersBalanceSummaryHolder(get<BalanceRepository>()) }
    factory<BalanceRefreshUseCase> { BalanceRefreshUseCase(get<BalanceRepository>()) }
    factory<BalanceUseCase> { ProfileDefinition2.INSTANCE.invoke(this, it) as BalanceUseCase }
    factory<UsersBalanceHolder> { InvoiceDefinition2.INSTANCE.invoke(this, it) as UsersBalanceHolder }
    factory<ContextUseCase> { PreferencesDefinition2.INSTANCE.invoke(this, it) as ContextUseCase }
    factory<UsersHolder> { ResourceDefinition.INSTANCE.invoke(this, it) as UsersHolder }
    factory<RidesListHolder> { RidesListHolder(get<RideRepository>()) }
    factory<RideStatusHolder> { RideStatusHolder(get<RideRepository>()) }
    factory<AppContextWrapper> { AppContextWrapper(get<Context>()) }
    factory<DateFormatter> { DateFormatter() }
    factory<PromotionsRefreshUseCase> { PromotionsRefreshUseCase(get<PromotionRepository>()) }
    factory<PromotionsUseCase> { PromotionsUseCase(get<PromotionRepository>()) }
    factory<PromotionsHolder> { PromotionsHolder(get<PromotionRepository>()) }
    factory<EventsHolder> { EventsHolder(get<EventRepository>()) }
    factory<EventsUseCase> { EventsUseCase(get<EventRepository>()) }
    factory<FaqsHolder> { FaqsHolder(get<FaqRepository>()) }
    factory<AreasInteractor> { AreasInteractor(get<AreaRepository>()) }
    factory<AreaMapper> { AreaMapperDefinition.INSTANCE.invoke(this, it) as AreaMapper }
    factory<ReportWrapper> { ReportWrapperDefinition.INSTANCE.invoke(this, it) as ReportWrapper }
    factory<ReportSubmitUseCase> { ReportSubmitUseCaseDefinition.INSTANCE.invoke(this, it) as ReportSubmitUseCase }
    factory<ReportUseCase> { ReportUseCaseDefinition.INSTANCE.invoke(this, it) as ReportUseCase }
    factory<ReportProvider> { ReportProvider(get<ReportRepository>()) }
    factory<SendReportUseCase> { SendReportUseCase(get<ReportRepository>()) }
    factory<ReportHolder> { ReportHolder(get<ReportRepository>()) }
    factory<ImagesHolder> { ImagesHolder(get<ImageUploadRepository>()) }
    factory<ReportUseCase2> { ReportUseCase2(get<ReportRepository>()) }
    factory<ReportDetailsHolder> { CardDefinition.INSTANCE.invoke(this, it) as ReportDetailsHolder }
    factory<SubscriptionTitleFormatter> { StorageDefinition2.INSTANCE.invoke(this, it) as SubscriptionTitleFormatter }
    factory<TimeStringResourceProvider> { CacheDefinition.INSTANCE.invoke(this, it) as TimeStringResourceProvider }
    factory<DurationFormatter> { DeviceDefinition2.INSTANCE.invoke(this, it) as DurationFormatter }
    factory<VehicleMarkerFactory> { VehicleMarkerFactory(get<Context>()) }
    factory<AreaMarkerFactory> { AreaMarkerFactory(get<Context>()) }
    factory<VehicleDetailsHolder> { VehicleDetailsHolder(get<VehicleRepository>()) }
    factory<VehiclesViewModel> { VehiclesViewModel(get<VehicleRepository>()) }
    factory<SubscriptionInteractor> { SubscriptionInteractor(get<SubscriptionRepository>()) }
    factory<VehicleLookup> { VehicleLookup(get<VehicleRepository>()) }
    factory<VehiclesUseCase2> { VehiclesUseCase2(get<VehicleRepository>()) }
    factory<PlaceholderHolder> { PlaceholderHolder() }
    factory<VehiclesCountHolder> { VehiclesCountHolder(get<VehicleRepository>()) }
    factory<VehicleStatusProvider> { VehicleStatusProvider(get<VehicleRepository>()) }
    factory<VehicleScanUseCase> { VehicleScanUseCase(get<VehicleRepository>()) }
    factory<VehiclesSummaryHolder> { VehiclesSummaryHolderDefinition.INSTANCE.invoke(this, it) as VehiclesSummaryHolder }
    factory<ContextServiceUseCase> { ContextServiceUseCaseDefinition.INSTANCE.invoke(this, it) as ContextServiceUseCase }
    factory<VehiclesStatusHolder> { VehiclesStatusHolderDefinition.INSTANCE.invoke(this, it) as VehiclesStatusHolder }
    factory<VehiclesListHolder> { VehiclesListHolder(get<VehicleRepository>()) }
    factory<RideHistoryHolder> { RideHistoryHolder(get<RideRepository>()) }
    factory<RideHistoryUseCase> { RideHistoryUseCase(get<RideRepository>()) }
    factory<RideSummaryHolder> { RideSummaryHolder(get<RideRepository>()) }
    factory<RideInteractor> { RideInteractor(get<RideRepository>()) }
    factory<RideUseCase2> { RideUseCase2(get<RideRepository>()) }
    factory<RideReceiptHolder> { BalanceDefinition.INSTANCE.invoke(this, it) as RideReceiptHolder }
    factory<VehiclesInteractor> { NotificationDefinition.INSTANCE.invoke(this, it) as VehiclesInteractor }
    factory<VehicleSelectionHolder> { ProductDefinition.INSTANCE.invoke(this, it) as VehicleSelectionHolder }
    factory<VehicleHolder> { VehicleHolder(get<VehicleRepository>()) }
    factory<VehicleInfoHolder> { VehicleInfoHolder(get<VehicleRepository>()) }
    factory<RideUseCase> { RideUseCase(get<RideRepository>()) }
    factory<RideDetailsHolder> { RideRepositoryDefinition.INSTANCE.invoke(this, it) as RideDetailsHolder }
    factory<app.domain.auth.RideViewModel> { app.domain.auth.RideViewModel(get<RideRepository>()) }
    factory<RideStatusUseCase> { RideStatusUseCase(get<RideRepository>()) }
    factory<RideUseCase3> { RideUseCase3(get<RideRepository>()) }
    factory<RideTrackingUseCase> { RideTrackingUseCase(get<RideRepository>()) }
    factory<RideHolder> { RideHolder(get<RideRepository>()) }
    factory<VehiclesUseCase> { VehiclesUseCase(get<VehicleRepository>()) }
    factory<RideLocationUseCase> { RideLocationUseCase(get<RideRepository>()) }
    factory<DeviceRegistrationUseCase> { DeviceRegistrationUseCaseDefinition.INSTANCE.invoke(this, it) as DeviceRegistrationUseCase }
    factory<UsersUseCase> { UsersUseCaseDefinition.INSTANCE.invoke(this, it) as UsersUseCase }
    factory<UsersInfoHolder> { UsersInfoHolderDefinition.INSTANCE.invoke(this, it) as UsersInfoHolder }
    factory<UserHolder> { UserHolderDefinition.INSTANCE.invoke(this, it) as UserHolder }
    factory<SubscriptionUseCase> { SubscriptionUseCase(get<SubscriptionRepository>()) }
    factory<SubscriptionStatusHolder> { SubscriptionStatusHolder(get<SubscriptionRepository>()) }
    factory<SubscriptionHolder> { SubscriptionHolder(get<SubscriptionRepository>()) }
    factory<ContextProviderUseCase> { ContextProviderUseCase(get<Context>()) }
    factory<PenaltyUseCase> { PenaltyUseCase(get<PenaltyRepository>()) }
    factory<RidesHolder> { RidesHolder(get<RideRepository>()) }
    factory<PenaltyHolder> { PenaltyHolder(get<PenaltyRepository>()) }
    factory<ChatMessagesUseCase> { ChatMessagesUseCase(get<ChatRepository>()) }
    factory<ChatUseCase> { ChatUseCase(get<ChatRepository>()) }
    factory<ChatMessagesHolder> { PaymentCoreDefinition.INSTANCE.invoke(this, it) as ChatMessagesHolder }
    factory<ChatHolder> { TariffDefinition.INSTANCE.invoke(this, it) as ChatHolder }
    factory<ReportInteractor> { SessionDefinition.INSTANCE.invoke(this, it) as ReportInteractor }
    factory<NoOpUseCase> { UserDefinition.INSTANCE.invoke(this, it) as NoOpUseCase }
}

/** Group 7 (view models). */
@JvmField
val DEFINITION_7: Module.() -> Unit = {
    viewModel<RegistrationViewModel> { RegistrationViewModel(get<UsersUseCase2>(), get<DeviceRegistrationUseCase>()) }
    viewModel<app.ui.core.screens.auth.registration.PhoneNumberValidationViewModel> { app.ui.core.screens.auth.registration.PhoneNumberValidationViewModel() }
    viewModel<app.registration.phone2.PhoneNumberViewModel> { app.registration.phone2.PhoneNumberViewModel(get<CountriesUseCase>(), get<CountriesUseCase2>(), get<CountryCodeProvider>(), get<SendSmsCodeUseCase>()) }
    viewModel<CountryCodeViewModel> { CountryCodeViewModelDefinition.INSTANCE.invoke(this, it) as CountryCodeViewModel }
    viewModel<AuthCodeViewModel> { AuthCodeDefinition.INSTANCE.invoke(this, it) as AuthCodeViewModel }
    viewModel<CreateYourProfileViewModel> { CreateYourProfileViewModel(get<ProfileInteractor>(), get<UserProfileHolder>(), get<UserAccountHolder>(), get<UsersStatusHolder>()) }
    viewModel<app.recharge.payment.cards.PaymentCardsViewModel> { app.recharge.payment.cards.PaymentCardsViewModel(get<PaymentMethodsInteractor>(), get<PaymentMethodsUseCase2>(), get<PaymentMethodsHolder>(), get<PaymentCardIconMapper>(), get<PaymentSystemIconMapper>(), get<PaymentCardLabelFormatter>()) }
    viewModel<ChangeAvatarViewModel> { ChangeAvatarViewModel() }
    viewModel<WizardViewModel> { WizardViewModel(get<WizardUseCase>(), get<UsersInteractor>()) }
    viewModel<RideMapViewModel> { RideMapViewModel(get<ProfileInteractor>(), get<VehiclesUseCase2>(), get<VehiclesCountHolder>(), get<VehiclesViewModel>(), get<VehicleLookup>(), get<VehicleSelectionHolder>(), get<VehiclesInteractor>(), get<PenaltyHolder>(), get<VehiclesStatusHolder>(), get<VehiclesListHolder>(), get<RideHistoryHolder>(), get<RideInteractor>(), get<RideSummaryHolder>(), get<RideReceiptHolder>(), get<RideHistoryUseCase>(), get<RideUseCase>(), get<RideUseCase2>(), get<VehiclesUseCase>(), get<UsersUseCase>(), get<AreasInteractor>(), get<AreaMapper>(), get<DurationFormatter>()) }
    viewModel<MenuViewModel> { SubscriptionsDefinition.INSTANCE.invoke(this, it) as MenuViewModel }
    viewModel<ScanBaseViewModel> { DataSourceDefinition2.INSTANCE.invoke(this, it) as ScanBaseViewModel }
    viewModel<ScanCameraViewModel> { CatalogDefinition.INSTANCE.invoke(this, it) as ScanCameraViewModel }
    viewModel<NumPadViewModel> { PlansDefinition.INSTANCE.invoke(this, it) as NumPadViewModel }
    viewModel<StartRentSavedState> { StartRentSavedState(get<BluetoothStatusUseCase>()) }
    viewModel<StartRentViewModel> { StartRentViewModel(get<VehicleDetailsHolder>(), get<SubscriptionInteractor>(), get<PlaceholderHolder>(), get<TimeStringResourceProvider>(), get<DurationFormatter>(), get<VehicleStatusProvider>(), get<BluetoothStatusUseCase>(), get<ProfileInteractor>(), get<SubscriptionTitleFormatter>(), get<ContextServiceUseCase>(), get<VehicleInfoHolder>(), get<VehicleHolder>()) }
    viewModel<WalletViewModel> { WalletViewModel() }
    viewModel<BalanceViewModel> { ChatViewModelDefinition.INSTANCE.invoke(this, it) as BalanceViewModel }
    viewModel<RechargeViewModel> { RechargeViewModel(get<BalanceUseCase>(), get<UsersBalanceHolder>(), get<PaymentMethodsInteractor>(), get<PaymentMethodProvider>(), get<PaymentMethodsHolder>(), get<PaymentCardIconMapper>(), get<PaymentSystemIconMapper>(), get<ContextUseCase>(), get<PaymentCardLabelFormatter>()) }
    viewModel<ProfileBase> { ProfileBase() }
    viewModel<ProfileMenuViewModel> { ProfileMenuViewModel(get<MenuInteractor>()) }
    viewModel<ActivateCouponViewModel> { ActivateCouponViewModel(get<UsersHolder>()) }
    viewModel<EditProfileViewModel> { EditProfileViewModel(get<ProfileInteractor>(), get<UserProfileHolder>(), get<UserAccountHolder>(), get<UsersUseCase>(), get<UsersInfoHolder>(), get<UsersStatusHolder>()) }
    viewModel<app.payments.coroutines.PaymentCardsViewModel> { ProfilePaymentCardsViewModelDefinition.INSTANCE.invoke(this, it) as app.payments.coroutines.PaymentCardsViewModel }
    viewModel<AssistViewModel> { AssistViewModel(get<ProfileInteractor>(), get<UsersUseCase>()) }
    viewModel<LiqPayViewModel> { LiqPayViewModelDefinition.INSTANCE.invoke(this, it) as LiqPayViewModel }
    viewModel<AdyenViewModel> { AdyenViewModelDefinition.INSTANCE.invoke(this, it) as AdyenViewModel }
    viewModel<StripeViewModel> { StripeViewModelDefinition.INSTANCE.invoke(this, it) as StripeViewModel }
    viewModel<FondyViewModel> { FondyViewModelDefinition.INSTANCE.invoke(this, it) as FondyViewModel }
    viewModel<BankOfGeorgiaViewModel> { BankOfGeorgiaViewModel() }
    viewModel<BonusesViewModel> { BonusesViewModel(get<UsersBalanceSummaryHolder>(), get<ProfileInteractor>(), get<UsersUseCase>()) }
    viewModel<HistoryHostViewModel> { StateModelDefinition.INSTANCE.invoke(this, it) as HistoryHostViewModel }
    viewModel<HistoryListViewModel> { HistoryListViewModel(get<RidesListHolder>(), get<DateFormatter>()) }
    viewModel<HistoryDetailsViewModel> { HistoryDetailsViewModel(it.component1(), get<RideStatusHolder>(), get<PlaceholderHolder>(), get<DurationFormatter>(), get<AppContextWrapper>(), get<SubscriptionTitleFormatter>()) }
    viewModel<AppealViewModel> { ReceiptDefinition2.INSTANCE.invoke(this, it) as AppealViewModel }
    viewModel<FaqViewModel> { ListDefinition.INSTANCE.invoke(this, it) as FaqViewModel }
    viewModel<AppealsViewModel> { PricingDefinition.INSTANCE.invoke(this, it) as AppealsViewModel }
    viewModel<EventsHostViewModel> { ValidatorDefinition.INSTANCE.invoke(this, it) as EventsHostViewModel }
    viewModel<EventsListViewModel> { EventsListViewModel(get<DateFormatter>(), get<EventsHolder>(), get<EventsUseCase>()) }
    viewModel<EventDetailsViewModel> { EventDetailsViewModel(it.component1()) }
    viewModel<ReportEditViewModel> { ReportDetailsDefinition.INSTANCE.invoke(this, it) as ReportEditViewModel }
    viewModel<ReportCategoryViewModel> { ReportCategoryViewModel(get<ReportSubmitUseCase>(), get<ReportProvider>(), get<SendReportUseCase>()) }
    viewModel<app.report.form2.ReportFormViewModel> { app.report.form2.ReportFormViewModel(it.component1(), get<ReportProvider>(), get<SendReportUseCase>(), get<VehicleStatusProvider>(), get<ImagesHolder>(), get<ReportWrapper>()) }
    viewModel<ReportDetailViewModel> { ReportDetailViewModel(it.component1(), get<SendReportUseCase>(), get<ReportHolder>()) }
    viewModel<CategoriesViewModel> { CategoriesViewModel(get<ReportUseCase>()) }
    viewModel<app.report.form3.ReportFormViewModel> { app.report.form3.ReportFormViewModel(it.component1(), get<ReportProvider>(), get<SendReportUseCase>(), get<ReportWrapper>()) }
    viewModel<SelectLocationViewModel> { SelectLocationViewModel(get<ReportProvider>(), get<SendReportUseCase>()) }
    viewModel<StateViewModel> { StateViewModel() }
    viewModel<app.ride.light.RideViewModel> { app.ride.light.RideViewModel(get<RideTrackingUseCase>(), get<RideUseCase>(), get<RideHolder>(), get<BluetoothStatusUseCase>(), get<DurationFormatter>(), get<ProfileInteractor>(), get<VehicleInfoHolder>(), get<VehicleHolder>()) }
    viewModel<FinishRideViewModel> { FinishRideViewModelDefinition.INSTANCE.invoke(this, it) as FinishRideViewModel }
    viewModel<RideRatingViewModel> { RideRatingViewModelDefinition.INSTANCE.invoke(this, it) as RideRatingViewModel }
    viewModel<PayDebtViewModel> { PayDebtViewModel() }
    viewModel<PayDebtDetailViewModel> { PayDebtDetailViewModel(it.component1(), get<PaymentMethodsInteractor>(), get<PaymentMethodProvider>(), get<PaymentMethodsHolder>(), get<PaymentCardIconMapper>(), get<PaymentSystemIconMapper>(), get<PaymentCardLabelFormatter>(), get<RideStatusUseCase>()) }
    viewModel<BadRateViewModel> { BadRateViewModel() }
    viewModel<ViewModelHolder> { ViewModelHolder() }
    viewModel<ChangeEmailViewModel> { ChangeEmailViewModel(get<UserHolder>()) }
    viewModel<SubscriptionsByTypeViewModel> { SubscriptionsByTypeViewModel(get<SubscriptionUseCase>()) }
    viewModel<SubscriptionViewModel> { SubscriptionViewModel(get<SubscriptionStatusHolder>(), get<SubscriptionTitleFormatter>()) }
    viewModel<BuySubscriptionViewModel> { SubscriptionByTypeDefinition.INSTANCE.invoke(this, it) as BuySubscriptionViewModel }
    viewModel<PromotionsBaseViewModel> { AnalyticsDefinition.INSTANCE.invoke(this, it) as PromotionsBaseViewModel }
    viewModel<PromotionsListViewModel> { PromotionsListViewModel(get<DateFormatter>(), get<PromotionsRefreshUseCase>()) }
    viewModel<PromotionDetailsViewModel> { PromotionDetailsViewModel(it.component1(), get<DateFormatter>(), get<PromotionsUseCase>(), get<PromotionsHolder>()) }
    viewModel<PenaltiesBaseViewModel> { PenaltiesBaseViewModel() }
    viewModel<PenaltiesListViewModel> { PenaltiesListViewModel(it.component1<Long>(), get<RidesHolder>(), get<DateFormatter>()) }
    viewModel<PenaltiesDetailsViewModel> { PenaltyDetailsDefinition.INSTANCE.invoke(this, it) as PenaltiesDetailsViewModel }
    viewModel<ChatViewModel> { ChatViewModel(it.component1(), get<ChatMessagesUseCase>(), get<ChatUseCase>(), get<ChatMessagesHolder>(), get<ChatHolder>(), get<ReportInteractor>(), get<ImagesHolder>()) }
}

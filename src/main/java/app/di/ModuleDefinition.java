/*
 * Groups dependency registrations into eight numbered sets and applies one set to a receiver each
 * time u is called. Each instance carries a fixed index from 0 to 7. u casts its argument to
 * u0.b.c.k.a and picks a set with a switch on that index. For every entry in the set it builds a
 * u0.b.c.g.a keyed by a class literal, attaches a definition object's INSTANCE and one of two kind
 * constants, and passes that object with a fresh u0.b.c.g.c_2 to the receiver's a method. Sets 0
 * to 5 use the Single constant with two-argument options; sets 6 and 7 use Factory with
 * three-argument options, and set 7 also passes each entry to i0.a.a.a.v0.m.o1.c_2.n0 afterwards.
 */
package app.di;

import by.solrivo.data.local.db.AppDatabase;
import app.remote.api.AccountService;
import app.remote.api.AreaService;
import app.remote.api.AuthTokenSource;
import app.remote.api.BadgeCountSource;
import app.remote.api.BalanceService;
import app.remote.api.ChatService;
import app.remote.api.CountryCodeService;
import app.remote.api.DataSyncStore;
import app.remote.api.DocumentService;
import app.remote.api.EventService;
import app.remote.api.FaqService;
import app.remote.api.ImageUploadService;
import app.remote.api.ItemProvider;
import app.remote.api.PaymentService;
import app.remote.api.PenaltyService;
import app.remote.api.ProfileStorage;
import app.remote.api.PromotionService;
import app.remote.api.RatingReportService;
import app.remote.api.RideService;
import app.remote.api.SubscriptionService;
import app.remote.api.VehicleService;
import app.settings.SessionPreferences;
import app.settings.country.dao.CountryDao;
import app.api.AreaApi;
import app.api.BalanceApi;
import app.api.BikeApi;
import app.api.ChatApi;
import app.api.ComplaintApi;
import app.api.CountryApi;
import app.api.FaqApi;
import app.api.ImageUploadApi;
import app.api.NewsApi;
import app.api.PaymentMethodApi;
import app.api.PenaltyApi;
import app.api.PromotionApi;
import app.api.RideApi;
import app.api.SubscriptionApi;
import app.api.UserApi;
import app.socket.SocketClient;
import app.data.repository.AreaRepository;
import app.data.repository.BalanceRepository;
import app.data.repository.ChatRepository;
import app.data.repository.CollectionSource;
import app.data.repository.CountryRepository;
import app.data.repository.EventRepository;
import app.data.repository.FaqRepository;
import app.data.repository.ImageUploadRepository;
import app.data.repository.ItemsRepository;
import app.data.repository.PaymentRepository;
import app.data.repository.PenaltyRepository;
import app.data.repository.ProfileRepository;
import app.data.repository.PromotionRepository;
import app.data.repository.ReportRepository;
import app.data.repository.RideRepository;
import app.data.repository.SubscriptionRepository;
import app.data.repository.VehicleRepository;
import app.domain.auth.AppContextHolder;
import app.domain.auth.AppContextWrapper;
import app.domain.auth.AreaMapper;
import app.domain.auth.AreaMarkerFactory;
import app.domain.auth.AreasInteractor;
import app.domain.auth.BalanceRefreshUseCase;
import app.domain.auth.BalanceUseCase;
import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.ChatHolder;
import app.domain.auth.ChatMessagesHolder;
import app.domain.auth.ChatMessagesUseCase;
import app.domain.auth.ChatUseCase;
import app.domain.auth.ContextProviderUseCase;
import app.domain.auth.ContextServiceUseCase;
import app.domain.auth.ContextUseCase;
import app.domain.auth.CountriesUseCase;
import app.domain.auth.CountriesUseCase2;
import app.domain.auth.CountryCodeProvider;
import app.domain.auth.DateFormatter;
import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.EventsHolder;
import app.domain.auth.EventsUseCase;
import app.domain.auth.FaqsHolder;
import app.domain.auth.ImagesHolder;
import app.domain.auth.MenuHolder;
import app.domain.auth.MenuInteractor;
import app.domain.auth.NoOpUseCase;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsSummaryHolder;
import app.domain.auth.PaymentMethodsUseCase;
import app.domain.auth.PaymentMethodsUseCase2;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.PenaltyHolder;
import app.domain.auth.PenaltyUseCase;
import app.domain.auth.PlaceholderHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.PromotionsHolder;
import app.domain.auth.PromotionsRefreshUseCase;
import app.domain.auth.PromotionsUseCase;
import app.domain.auth.RegisterPhoneUseCase;
import app.domain.auth.ReportDetailsHolder;
import app.domain.auth.ReportHolder;
import app.domain.auth.ReportInteractor;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportSubmitUseCase;
import app.domain.auth.ReportUseCase;
import app.domain.auth.ReportUseCase2;
import app.domain.auth.ReportWrapper;
import app.domain.auth.RideDetailsHolder;
import app.domain.auth.RideHistoryHolder;
import app.domain.auth.RideHistoryUseCase;
import app.domain.auth.RideHolder;
import app.domain.auth.RideInteractor;
import app.domain.auth.RideLocationUseCase;
import app.domain.auth.RideReceiptHolder;
import app.domain.auth.RideStatusHolder;
import app.domain.auth.RideStatusUseCase;
import app.domain.auth.RideSummaryHolder;
import app.domain.auth.RideTrackingUseCase;
import app.domain.auth.RideUseCase;
import app.domain.auth.RideUseCase2;
import app.domain.auth.RideUseCase3;
import com.app.domain.usecase.RideViewModel;
import app.domain.auth.RidesHolder;
import app.domain.auth.RidesListHolder;
import app.domain.auth.SendReportUseCase;
import app.domain.auth.SendSmsCodeUseCase;
import app.domain.auth.SmsHolder;
import app.domain.auth.SubscriptionHolder;
import app.domain.auth.SubscriptionInteractor;
import app.domain.auth.SubscriptionStatusHolder;
import app.domain.auth.SubscriptionTitleFormatter;
import app.domain.auth.SubscriptionUseCase;
import app.domain.auth.TimeStringResourceProvider;
import app.domain.auth.UserAccountHolder;
import app.domain.auth.UserHolder;
import app.domain.auth.UserProfileHolder;
import app.domain.auth.UserSettingsHolder;
import app.domain.auth.UsersBalanceHolder;
import app.domain.auth.UsersBalanceSummaryHolder;
import app.domain.auth.UsersHolder;
import app.domain.auth.UsersInfoHolder;
import app.domain.auth.UsersInteractor;
import app.domain.auth.UsersStatusHolder;
import app.domain.auth.UsersUseCase;
import app.domain.auth.UsersUseCase2;
import app.domain.auth.VehicleDetailsHolder;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleMarkerFactory;
import app.domain.auth.VehicleScanUseCase;
import app.domain.auth.VehicleSelectionHolder;
import app.domain.auth.VehicleStatusProvider;
import app.domain.auth.VehiclesCountHolder;
import app.domain.auth.VehiclesInteractor;
import app.domain.auth.VehiclesListHolder;
import app.domain.auth.VehiclesStatusHolder;
import app.domain.auth.VehiclesSummaryHolder;
import app.domain.auth.VehiclesUseCase;
import app.domain.auth.VehiclesUseCase2;
import app.domain.auth.VehiclesViewModel;
import app.domain.auth.WizardUseCase;
import app.ui.dialog.avatar.ChangeAvatarViewModel;
import app.menu.MenuViewModel;
import app.events.EventsHostViewModel;
import app.events.details.EventDetailsViewModel;
import app.events.coroutines.EventsListViewModel;
import app.history.HistoryHostViewModel;
import app.history.coroutines.HistoryDetailsViewModel;
import app.history.list.HistoryListViewModel;
import app.profile.ProfileBase;
import app.profile.menu.ProfileMenuViewModel;
import app.profile.bonuses.BonusesViewModel;
import app.profile.coupons.ActivateCouponViewModel;
import app.profile.viewmodel.EditProfileViewModel;
import app.profile.email.ChangeEmailViewModel;
import com.app.ui.screens.menu.profile.sections.payments.PaymentCardsViewModel;
import app.profile.subscription.SubscriptionViewModel;
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel;
import app.subscription.buy.BuySubscriptionViewModel;
import app.appeal.AppealViewModel;
import app.appeal.chat.ChatViewModel;
import app.appeals.AppealsViewModel;
import app.faq.FaqViewModel;
import app.registration.createprofile.CreateYourProfileViewModel;
import app.registration.phone.PhoneNumberFragment;
import app.registration.authcode.AuthCodeViewModel;
import app.registration.phone2.PhoneNumberViewModel;
import app.registration.countrycode.CountryCodeViewModel;
import app.registration.wizard.WizardViewModel;
import app.payment.adyen.AdyenViewModel;
import app.payment.assist.AssistViewModel;
import app.payment.bankofgeorgia.BankOfGeorgiaViewModel;
import app.payment.fondy.FondyViewModel;
import app.payment.liqpay.LiqPayViewModel;
import app.payment.stripe.StripeViewModel;
import app.penalties.PenaltiesBaseViewModel;
import app.penalties.details.PenaltiesDetailsViewModel;
import app.penalties.list.PenaltiesListViewModel;
import app.promotions.PromotionsBaseViewModel;
import app.promotions.details.PromotionDetailsViewModel;
import app.promotions.list.PromotionsListViewModel;
import app.registration.RegistrationViewModel;
import app.rent.StartRentSavedState;
import app.rent.start.StartRentViewModel;
import app.report.form.ReportEditViewModel;
import app.report.form.category.ReportCategoryViewModel;
import com.app.ui.screens.report.form.ReportFormViewModel;
import app.report.form.imagedialog.StateViewModel;
import app.report.form.location.SelectLocationViewModel;
import app.report.ReportDetailViewModel;
import app.report.category.CategoriesViewModel;
import app.map.coroutines.RideMapViewModel;
import app.ride.finish.FinishRideViewModel;
import app.ride.forcefinish.BadRateViewModel;
import app.ride.finish.rate.RideRatingViewModel;
import app.parking.rules.ViewModelHolder;
import app.paydebt.PayDebtViewModel;
import app.paydebt.detail.PayDebtDetailViewModel;
import app.scan.ScanBaseViewModel;
import app.scan.camera.ScanCameraViewModel;
import app.scan.numpad.NumPadViewModel;
import app.wallet.WalletViewModel;
import app.wallet.balance.BalanceViewModel;
import app.recharge.payment.RechargeViewModel;

/**
 * Registers one group of dependency definitions into the module it is applied to;
 * the index given at construction selects the group.
 */
public final class ModuleDefinition extends i0.x.c.k implements i0.x.b.l {

    /**
     * Eight ready-made instances, one for each index that u handles. DEFINITION_n always holds
     * index n. So code holding DEFINITION_6 applies the 108 Factory-kind entries, while
     * DEFINITION_5 applies only the single SessionPreferences entry.
     */
    public static final ModuleDefinition DEFINITION_0 = new ModuleDefinition(0);
    public static final ModuleDefinition DEFINITION_1 = new ModuleDefinition(1);
    public static final ModuleDefinition DEFINITION_2 = new ModuleDefinition(2);
    public static final ModuleDefinition DEFINITION_3 = new ModuleDefinition(3);
    public static final ModuleDefinition DEFINITION_4 = new ModuleDefinition(4);
    public static final ModuleDefinition DEFINITION_5 = new ModuleDefinition(5);
    public static final ModuleDefinition DEFINITION_6 = new ModuleDefinition(6);
    public static final ModuleDefinition DEFINITION_7 = new ModuleDefinition(7);

    /**
     * Stores the index without checking it. A value outside 0 to 7 is accepted here and fails only
     * later, when u reaches the default branch. For example, new ModuleDefinition(8) constructs
     * without error, but its first u call throws before anything is registered on the receiver.
     */
    public ModuleDefinition(int index) {
        // The superclass constructor gets the same argument, 1, for every instance, so instances
        // differ only in index.
        super(1);
        this.index = index;
    }

    /**
     * The field is final and is read on every u call, so a given instance always applies the same
     * set no matter how often it is used. Declaring it after the constructor is legal Java and
     * changes nothing, because the constructor assigns it before any caller can reach u.
     */
    public final int index;

    /**
     * Applies the set chosen by index and returns i0.r.a from each of the eight valid branches.
     * The return value does not say which set ran or how many entries it had. Each call builds new
     * u0.b.c.g.a and options objects, so calling u again, on the same or another receiver, hands
     * over fresh objects; only the INSTANCE definition objects are reused.
     */
    @Override
    public final Object u(Object receiver) {
        // The cast is checked only at runtime. Any argument that is not a u0.b.c.k.a throws
        // ClassCastException here, before a single entry is built, so a wrong receiver is left
        // with nothing registered from this call.
        final u0.b.c.k.a module = (u0.b.c.k.a) receiver;
        // Both kind constants are read once per call and reused for every entry in the chosen set.
        // Only sets 6 and 7 use factory, and only sets 0 to 5 use single, so each call actually
        // uses just one of these two locals.
        final u0.b.c.g.b_2 factory = u0.b.c.g.b_2.Factory;
        final u0.b.c.g.b_2 single = u0.b.c.g.b_2.Single;
        // Each case is a straight list of registrations with no loops or conditions. Reordering
        // blocks inside a case changes only the order in which the receiver's a method is called;
        // this file makes no other use of that order.
        switch (index) {
            // Set 0 has 21 entries, and every key comes from app.remote.api. All of them use the
            // Single constant and two-argument options.
            case 0: {
                // Every entry in the file follows the same five steps. It constructs u0.b.c.g.a
                // with null as the first argument and the class literal, passed through
                // i0.x.c.u.a, as the second. It then calls b with the definition object and c with
                // the kind constant, builds a new options object, and passes both to module.a. The
                // first constructor argument is null in every entry.
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(DataSyncStore.class));
                // Each definition comes from the static INSTANCE field of its type, not from a new
                // object. As long as that field keeps its value, every u call on any
                // ModuleDefinition attaches the same definition reference for this key.
                DeviceDefinition definition = DeviceDefinition.INSTANCE;
                // In every entry, b and c are called before module.a. The receiver therefore
                // always gets the object after both calls have run on it.
                bean.b(definition);
                bean.c(single);
                // A separate options object is created for each entry rather than shared. In sets
                // 0 to 5 it is always built from (false, false); sets 6 and 7 use the
                // three-argument form with a trailing 1.
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                // Nothing here catches exceptions from module.a. If one call throws, the entries
                // registered before it stay with the receiver and the rest of the set is skipped.
                module.a(bean, options);

                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryCodeService.class));
                LocalSourceDefinition definition2 = LocalSourceDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(single);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false);
                module.a(bean2, options2);

                u0.b.c.g.a bean3 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AccountService.class));
                NetworkClientDefinition definition3 = NetworkClientDefinition.INSTANCE;
                bean3.b(definition3);
                bean3.c(single);
                u0.b.c.g.c_2 options3 = new u0.b.c.g.c_2(false, false);
                module.a(bean3, options3);

                u0.b.c.g.a bean4 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AuthTokenSource.class));
                ModelDefinition definition4 = ModelDefinition.INSTANCE;
                bean4.b(definition4);
                bean4.c(single);
                u0.b.c.g.c_2 options4 = new u0.b.c.g.c_2(false, false);
                module.a(bean4, options4);

                u0.b.c.g.a bean5 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BadgeCountSource.class));
                ParserDefinition definition5 = ParserDefinition.INSTANCE;
                bean5.b(definition5);
                bean5.c(single);
                u0.b.c.g.c_2 options5 = new u0.b.c.g.c_2(false, false);
                module.a(bean5, options5);

                u0.b.c.g.a bean6 = new u0.b.c.g.a<>(null, i0.x.c.u.a(DocumentService.class));
                WebSocketDefinition definition6 = WebSocketDefinition.INSTANCE;
                bean6.b(definition6);
                bean6.c(single);
                u0.b.c.g.c_2 options6 = new u0.b.c.g.c_2(false, false);
                module.a(bean6, options6);

                u0.b.c.g.a bean7 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ImageUploadService.class));
                GatewayFactory definition7 = GatewayFactory.INSTANCE;
                bean7.b(definition7);
                bean7.c(single);
                u0.b.c.g.c_2 options7 = new u0.b.c.g.c_2(false, false);
                module.a(bean7, options7);

                u0.b.c.g.a bean8 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ProfileStorage.class));
                WidgetDataFactory definition8 = WidgetDataFactory.INSTANCE;
                bean8.b(definition8);
                bean8.c(single);
                u0.b.c.g.c_2 options8 = new u0.b.c.g.c_2(false, false);
                module.a(bean8, options8);

                u0.b.c.g.a bean9 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ItemProvider.class));
                WidgetFactory definition9 = WidgetFactory.INSTANCE;
                bean9.b(definition9);
                bean9.c(single);
                u0.b.c.g.c_2 options9 = new u0.b.c.g.c_2(false, false);
                module.a(bean9, options9);

                u0.b.c.g.a bean10 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleService.class));
                VehicleServiceDefinition definition10 = VehicleServiceDefinition.INSTANCE;
                bean10.b(definition10);
                bean10.c(single);
                u0.b.c.g.c_2 options10 = new u0.b.c.g.c_2(false, false);
                module.a(bean10, options10);

                u0.b.c.g.a bean11 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentService.class));
                PaymentServiceDefinition definition11 = PaymentServiceDefinition.INSTANCE;
                bean11.b(definition11);
                bean11.c(single);
                u0.b.c.g.c_2 options11 = new u0.b.c.g.c_2(false, false);
                module.a(bean11, options11);

                u0.b.c.g.a bean12 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceService.class));
                BalanceServiceDefinition definition12 = BalanceServiceDefinition.INSTANCE;
                bean12.b(definition12);
                bean12.c(single);
                u0.b.c.g.c_2 options12 = new u0.b.c.g.c_2(false, false);
                module.a(bean12, options12);

                u0.b.c.g.a bean13 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideService.class));
                RideServiceDefinition definition13 = RideServiceDefinition.INSTANCE;
                bean13.b(definition13);
                bean13.c(single);
                u0.b.c.g.c_2 options13 = new u0.b.c.g.c_2(false, false);
                module.a(bean13, options13);

                u0.b.c.g.a bean14 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FaqService.class));
                FaqServiceDefinition definition14 = FaqServiceDefinition.INSTANCE;
                bean14.b(definition14);
                bean14.c(single);
                u0.b.c.g.c_2 options14 = new u0.b.c.g.c_2(false, false);
                module.a(bean14, options14);

                u0.b.c.g.a bean15 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventService.class));
                EventServiceDefinition definition15 = EventServiceDefinition.INSTANCE;
                bean15.b(definition15);
                bean15.c(single);
                u0.b.c.g.c_2 options15 = new u0.b.c.g.c_2(false, false);
                module.a(bean15, options15);

                u0.b.c.g.a bean16 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreaService.class));
                StarsChangeAdapter definition16 = StarsChangeAdapter.INSTANCE;
                bean16.b(definition16);
                bean16.c(single);
                u0.b.c.g.c_2 options16 = new u0.b.c.g.c_2(false, false);
                module.a(bean16, options16);

                u0.b.c.g.a bean17 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RatingReportService.class));
                BalanceAction definition17 = BalanceAction.INSTANCE;
                bean17.b(definition17);
                bean17.c(single);
                u0.b.c.g.c_2 options17 = new u0.b.c.g.c_2(false, false);
                module.a(bean17, options17);

                u0.b.c.g.a bean18 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionService.class));
                ApiClientDefinition definition18 = ApiClientDefinition.INSTANCE;
                bean18.b(definition18);
                bean18.c(single);
                u0.b.c.g.c_2 options18 = new u0.b.c.g.c_2(false, false);
                module.a(bean18, options18);

                u0.b.c.g.a bean19 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltyService.class));
                TokenDefinition definition19 = TokenDefinition.INSTANCE;
                bean19.b(definition19);
                bean19.c(single);
                u0.b.c.g.c_2 options19 = new u0.b.c.g.c_2(false, false);
                module.a(bean19, options19);

                u0.b.c.g.a bean20 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatService.class));
                AuthClientDefinition definition20 = AuthClientDefinition.INSTANCE;
                bean20.b(definition20);
                bean20.c(single);
                u0.b.c.g.c_2 options20 = new u0.b.c.g.c_2(false, false);
                module.a(bean20, options20);

                u0.b.c.g.a bean21 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionService.class));
                RemoteSourceDefinition definition21 = RemoteSourceDefinition.INSTANCE;
                bean21.b(definition21);
                bean21.c(single);
                u0.b.c.g.c_2 options21 = new u0.b.c.g.c_2(false, false);
                module.a(bean21, options21);

                // Reached only after all 21 module.a calls in set 0 have returned normally.
                return i0.r.a;
            }
            // Set 1 has 17 entries, each keyed by a type from app.data.repository. They use the
            // same Single constant and two-argument options as set 0.
            case 1: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryRepository.class));
                CountryRepositoryDefinition definition = CountryRepositoryDefinition.INSTANCE;
                bean.b(definition);
                bean.c(single);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                module.a(bean, options);

                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ProfileRepository.class));
                ProfileRepositoryProvider definition2 = ProfileRepositoryProvider.INSTANCE;
                bean2.b(definition2);
                bean2.c(single);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false);
                module.a(bean2, options2);

                u0.b.c.g.a bean3 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ImageUploadRepository.class));
                ImageUploadRepositoryDefinition definition3 = ImageUploadRepositoryDefinition.INSTANCE;
                bean3.b(definition3);
                bean3.c(single);
                u0.b.c.g.c_2 options3 = new u0.b.c.g.c_2(false, false);
                module.a(bean3, options3);

                // CollectionSource is the one key in this set whose name does not end in
                // Repository. It still goes through exactly the same five steps as its neighbours.
                u0.b.c.g.a bean4 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CollectionSource.class));
                CollectionSourceDefinition definition4 = CollectionSourceDefinition.INSTANCE;
                bean4.b(definition4);
                bean4.c(single);
                u0.b.c.g.c_2 options4 = new u0.b.c.g.c_2(false, false);
                module.a(bean4, options4);

                u0.b.c.g.a bean5 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ItemsRepository.class));
                ItemsRepositoryDefinition definition5 = ItemsRepositoryDefinition.INSTANCE;
                bean5.b(definition5);
                bean5.c(single);
                u0.b.c.g.c_2 options5 = new u0.b.c.g.c_2(false, false);
                module.a(bean5, options5);

                u0.b.c.g.a bean6 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleRepository.class));
                ProfileRepositoryDefinition definition6 = ProfileRepositoryDefinition.INSTANCE;
                bean6.b(definition6);
                bean6.c(single);
                u0.b.c.g.c_2 options6 = new u0.b.c.g.c_2(false, false);
                module.a(bean6, options6);

                u0.b.c.g.a bean7 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentRepository.class));
                SessionRepositoryDefinition definition7 = SessionRepositoryDefinition.INSTANCE;
                bean7.b(definition7);
                bean7.c(single);
                u0.b.c.g.c_2 options7 = new u0.b.c.g.c_2(false, false);
                module.a(bean7, options7);

                u0.b.c.g.a bean8 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceRepository.class));
                NotificationRepositoryDefinition definition8 = NotificationRepositoryDefinition.INSTANCE;
                bean8.b(definition8);
                bean8.c(single);
                u0.b.c.g.c_2 options8 = new u0.b.c.g.c_2(false, false);
                module.a(bean8, options8);

                u0.b.c.g.a bean9 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FaqRepository.class));
                HttpClientDefinition definition9 = HttpClientDefinition.INSTANCE;
                bean9.b(definition9);
                bean9.c(single);
                u0.b.c.g.c_2 options9 = new u0.b.c.g.c_2(false, false);
                module.a(bean9, options9);

                u0.b.c.g.a bean10 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventRepository.class));
                EventRepositoryDefinition definition10 = EventRepositoryDefinition.INSTANCE;
                bean10.b(definition10);
                bean10.c(single);
                u0.b.c.g.c_2 options10 = new u0.b.c.g.c_2(false, false);
                module.a(bean10, options10);

                u0.b.c.g.a bean11 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreaRepository.class));
                HubProviderFactory definition11 = HubProviderFactory.INSTANCE;
                bean11.b(definition11);
                bean11.c(single);
                u0.b.c.g.c_2 options11 = new u0.b.c.g.c_2(false, false);
                module.a(bean11, options11);

                u0.b.c.g.a bean12 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportRepository.class));
                SessionProviderFactory definition12 = SessionProviderFactory.INSTANCE;
                bean12.b(definition12);
                bean12.c(single);
                u0.b.c.g.c_2 options12 = new u0.b.c.g.c_2(false, false);
                module.a(bean12, options12);

                u0.b.c.g.a bean13 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideRepository.class));
                ProfileStoreFactory definition13 = ProfileStoreFactory.INSTANCE;
                bean13.b(definition13);
                bean13.c(single);
                u0.b.c.g.c_2 options13 = new u0.b.c.g.c_2(false, false);
                module.a(bean13, options13);

                u0.b.c.g.a bean14 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionRepository.class));
                SubscriptionRepositoryDefinition definition14 = SubscriptionRepositoryDefinition.INSTANCE;
                bean14.b(definition14);
                bean14.c(single);
                u0.b.c.g.c_2 options14 = new u0.b.c.g.c_2(false, false);
                module.a(bean14, options14);

                u0.b.c.g.a bean15 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltyRepository.class));
                PenaltyRepositoryDefinition definition15 = PenaltyRepositoryDefinition.INSTANCE;
                bean15.b(definition15);
                bean15.c(single);
                u0.b.c.g.c_2 options15 = new u0.b.c.g.c_2(false, false);
                module.a(bean15, options15);

                u0.b.c.g.a bean16 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatRepository.class));
                HandlerDefinition definition16 = HandlerDefinition.INSTANCE;
                bean16.b(definition16);
                bean16.c(single);
                u0.b.c.g.c_2 options16 = new u0.b.c.g.c_2(false, false);
                module.a(bean16, options16);

                u0.b.c.g.a bean17 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionRepository.class));
                PromotionRepositoryDefinition definition17 = PromotionRepositoryDefinition.INSTANCE;
                bean17.b(definition17);
                bean17.c(single);
                u0.b.c.g.c_2 options17 = new u0.b.c.g.c_2(false, false);
                module.a(bean17, options17);

                // Reached only after all 17 entries of set 1 have been handed to the receiver.
                return i0.r.a;
            }
            // Set 2 has just two entries. Both keys come from packages outside app (b.m.a and
            // v0.h). Apart from their keys, they are registered exactly like the entries of sets 0
            // and 1.
            case 2: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(b.m.a.g0.class));
                MoshiFactory definition = MoshiFactory.INSTANCE;
                bean.b(definition);
                bean.c(single);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                module.a(bean, options);

                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(v0.h.a.class));
                ConverterFactoryDefinition definition2 = ConverterFactoryDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(single);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false);
                module.a(bean2, options2);

                // Returns after both set 2 entries. If the first module.a call throws, the second
                // entry is never built.
                return i0.r.a;
            }
            // Set 3 has 18 entries. The first two keys, s0.d0 and v0.b0, come from packages
            // outside app. Next come 15 interfaces from app.api, and SocketClient from app.socket
            // is last. Every entry uses the Single constant.
            case 3: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(s0.d0.class));
                HttpClientFactory definition = HttpClientFactory.INSTANCE;
                bean.b(definition);
                bean.c(single);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                module.a(bean, options);

                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(v0.b0.class));
                RetrofitDefinition definition2 = RetrofitDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(single);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false);
                module.a(bean2, options2);

                // From here to PromotionApi, every key is an interface from app.api, each
                // registered with its own definition object.
                u0.b.c.g.a bean3 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryApi.class));
                CountryApiDefinition definition3 = CountryApiDefinition.INSTANCE;
                bean3.b(definition3);
                bean3.c(single);
                u0.b.c.g.c_2 options3 = new u0.b.c.g.c_2(false, false);
                module.a(bean3, options3);

                u0.b.c.g.a bean4 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ImageUploadApi.class));
                ImageUploadApiDefinition definition4 = ImageUploadApiDefinition.INSTANCE;
                bean4.b(definition4);
                bean4.c(single);
                u0.b.c.g.c_2 options4 = new u0.b.c.g.c_2(false, false);
                module.a(bean4, options4);

                u0.b.c.g.a bean5 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UserApi.class));
                UserApiDefinition definition5 = UserApiDefinition.INSTANCE;
                bean5.b(definition5);
                bean5.c(single);
                u0.b.c.g.c_2 options5 = new u0.b.c.g.c_2(false, false);
                module.a(bean5, options5);

                u0.b.c.g.a bean6 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BikeApi.class));
                BikeApiDefinition definition6 = BikeApiDefinition.INSTANCE;
                bean6.b(definition6);
                bean6.c(single);
                u0.b.c.g.c_2 options6 = new u0.b.c.g.c_2(false, false);
                module.a(bean6, options6);

                u0.b.c.g.a bean7 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodApi.class));
                PaymentMethodApiDefinition definition7 = PaymentMethodApiDefinition.INSTANCE;
                bean7.b(definition7);
                bean7.c(single);
                u0.b.c.g.c_2 options7 = new u0.b.c.g.c_2(false, false);
                module.a(bean7, options7);

                u0.b.c.g.a bean8 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceApi.class));
                BalanceApiDefinition definition8 = BalanceApiDefinition.INSTANCE;
                bean8.b(definition8);
                bean8.c(single);
                u0.b.c.g.c_2 options8 = new u0.b.c.g.c_2(false, false);
                module.a(bean8, options8);

                u0.b.c.g.a bean9 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideApi.class));
                RideApiDefinition definition9 = RideApiDefinition.INSTANCE;
                bean9.b(definition9);
                bean9.c(single);
                u0.b.c.g.c_2 options9 = new u0.b.c.g.c_2(false, false);
                module.a(bean9, options9);

                u0.b.c.g.a bean10 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FaqApi.class));
                ApiServiceDefinition definition10 = ApiServiceDefinition.INSTANCE;
                bean10.b(definition10);
                bean10.c(single);
                u0.b.c.g.c_2 options10 = new u0.b.c.g.c_2(false, false);
                module.a(bean10, options10);

                u0.b.c.g.a bean11 = new u0.b.c.g.a<>(null, i0.x.c.u.a(NewsApi.class));
                ApiClientDefinition2 definition11 = ApiClientDefinition2.INSTANCE;
                bean11.b(definition11);
                bean11.c(single);
                u0.b.c.g.c_2 options11 = new u0.b.c.g.c_2(false, false);
                module.a(bean11, options11);

                u0.b.c.g.a bean12 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreaApi.class));
                ApiAuthDefinition definition12 = ApiAuthDefinition.INSTANCE;
                bean12.b(definition12);
                bean12.c(single);
                u0.b.c.g.c_2 options12 = new u0.b.c.g.c_2(false, false);
                module.a(bean12, options12);

                u0.b.c.g.a bean13 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ComplaintApi.class));
                MediaApiDefinition definition13 = MediaApiDefinition.INSTANCE;
                bean13.b(definition13);
                bean13.c(single);
                u0.b.c.g.c_2 options13 = new u0.b.c.g.c_2(false, false);
                module.a(bean13, options13);

                u0.b.c.g.a bean14 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionApi.class));
                SubscriptionApiDefinition definition14 = SubscriptionApiDefinition.INSTANCE;
                bean14.b(definition14);
                bean14.c(single);
                u0.b.c.g.c_2 options14 = new u0.b.c.g.c_2(false, false);
                module.a(bean14, options14);

                u0.b.c.g.a bean15 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltyApi.class));
                PenaltyApiDefinition definition15 = PenaltyApiDefinition.INSTANCE;
                bean15.b(definition15);
                bean15.c(single);
                u0.b.c.g.c_2 options15 = new u0.b.c.g.c_2(false, false);
                module.a(bean15, options15);

                u0.b.c.g.a bean16 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatApi.class));
                ChatApiDefinition definition16 = ChatApiDefinition.INSTANCE;
                bean16.b(definition16);
                bean16.c(single);
                u0.b.c.g.c_2 options16 = new u0.b.c.g.c_2(false, false);
                module.a(bean16, options16);

                u0.b.c.g.a bean17 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionApi.class));
                PromotionApiDefinition definition17 = PromotionApiDefinition.INSTANCE;
                bean17.b(definition17);
                bean17.c(single);
                u0.b.c.g.c_2 options17 = new u0.b.c.g.c_2(false, false);
                module.a(bean17, options17);

                // SocketClient is the only key in the file from app.socket. It is registered with
                // ServiceFactory.INSTANCE and the Single constant, the same way as the app.api
                // entries before it.
                u0.b.c.g.a bean18 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SocketClient.class));
                ServiceFactory definition18 = ServiceFactory.INSTANCE;
                bean18.b(definition18);
                bean18.c(single);
                u0.b.c.g.c_2 options18 = new u0.b.c.g.c_2(false, false);
                module.a(bean18, options18);

                // Reached only after all 18 entries of set 3 have been passed to the receiver.
                return i0.r.a;
            }
            // Set 4 registers AppDatabase from by.solrivo.data.local.db first, then CountryDao
            // from app.settings.country.dao. Both use the Single constant with two-argument
            // options.
            case 4: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(AppDatabase.class));
                AppDatabaseDefinition definition = AppDatabaseDefinition.INSTANCE;
                bean.b(definition);
                bean.c(single);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                module.a(bean, options);

                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryDao.class));
                CountryDaoDefinition definition2 = CountryDaoDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(single);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false);
                module.a(bean2, options2);

                // Returns after both set 4 entries. An exception from the first module.a call
                // means CountryDao is never registered by this call.
                return i0.r.a;
            }
            // Set 5 is the smallest set, with one entry keyed by SessionPreferences from
            // app.settings.
            case 5: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(SessionPreferences.class));
                ContextCacheDefinition definition = ContextCacheDefinition.INSTANCE;
                bean.b(definition);
                bean.c(single);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false);
                module.a(bean, options);

                // Returns as soon as the single set 5 entry has been handed over.
                return i0.r.a;
            }
            // Set 6 is the largest set, with 108 entries. Every key comes from app.domain.auth
            // except com.app.domain.usecase.RideViewModel. Each entry passes factory to c and uses
            // three-argument options. Unlike set 7, nothing runs after module.a.
            case 6: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersUseCase2.class));
                UsersUseCase2Definition definition = UsersUseCase2Definition.INSTANCE;
                bean.b(definition);
                bean.c(factory);
                // The trailing 1 appears in every options object of sets 6 and 7 and in none of
                // sets 0 to 5. When moving a block from one group of sets to the other, change the
                // kind constant and this constructor form together, so the block matches the
                // others in its new set.
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean, options);

                // From CountriesUseCase to RegisterPhoneUseCase the keys are the country, SMS,
                // Bluetooth and phone-registration types. CountriesUseCase is registered before
                // CountriesUseCase2.
                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountriesUseCase.class));
                AnalyticsRepositoryDefinition definition2 = AnalyticsRepositoryDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(factory);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean2, options2);

                u0.b.c.g.a bean3 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountriesUseCase2.class));
                CountriesUseCase2Definition definition3 = CountriesUseCase2Definition.INSTANCE;
                bean3.b(definition3);
                bean3.c(factory);
                u0.b.c.g.c_2 options3 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean3, options3);

                u0.b.c.g.a bean4 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryCodeProvider.class));
                PreferencesDefinition definition4 = PreferencesDefinition.INSTANCE;
                bean4.b(definition4);
                bean4.c(factory);
                u0.b.c.g.c_2 options4 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean4, options4);

                u0.b.c.g.a bean5 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SendSmsCodeUseCase.class));
                SendSmsCodeUseCaseDefinition definition5 = SendSmsCodeUseCaseDefinition.INSTANCE;
                bean5.b(definition5);
                bean5.c(factory);
                u0.b.c.g.c_2 options5 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean5, options5);

                u0.b.c.g.a bean6 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SmsHolder.class));
                SmsHolderDefinition definition6 = SmsHolderDefinition.INSTANCE;
                bean6.b(definition6);
                bean6.c(factory);
                u0.b.c.g.c_2 options6 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean6, options6);

                u0.b.c.g.a bean7 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BluetoothStatusUseCase.class));
                ConverterDefinition definition7 = ConverterDefinition.INSTANCE;
                bean7.b(definition7);
                bean7.c(factory);
                u0.b.c.g.c_2 options7 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean7, options7);

                u0.b.c.g.a bean8 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RegisterPhoneUseCase.class));
                RegisterPhoneUseCaseDefinition definition8 = RegisterPhoneUseCaseDefinition.INSTANCE;
                bean8.b(definition8);
                bean8.c(factory);
                u0.b.c.g.c_2 options8 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean8, options8);

                // From ProfileInteractor to UserSettingsHolder the keys are the profile and user
                // holder types. Each has its own definition object, and all use the Factory
                // constant.
                u0.b.c.g.a bean9 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ProfileInteractor.class));
                OrderRepositoryDefinition definition9 = OrderRepositoryDefinition.INSTANCE;
                bean9.b(definition9);
                bean9.c(factory);
                u0.b.c.g.c_2 options9 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean9, options9);

                u0.b.c.g.a bean10 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UserProfileHolder.class));
                UserProfileHolderDefinition definition10 = UserProfileHolderDefinition.INSTANCE;
                bean10.b(definition10);
                bean10.c(factory);
                u0.b.c.g.c_2 options10 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean10, options10);

                u0.b.c.g.a bean11 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UserAccountHolder.class));
                UserAccountHolderDefinition definition11 = UserAccountHolderDefinition.INSTANCE;
                bean11.b(definition11);
                bean11.c(factory);
                u0.b.c.g.c_2 options11 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean11, options11);

                u0.b.c.g.a bean12 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersStatusHolder.class));
                UsersStatusHolderDefinition definition12 = UsersStatusHolderDefinition.INSTANCE;
                bean12.b(definition12);
                bean12.c(factory);
                u0.b.c.g.c_2 options12 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean12, options12);

                u0.b.c.g.a bean13 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UserSettingsHolder.class));
                UserSettingsHolderDefinition definition13 = UserSettingsHolderDefinition.INSTANCE;
                bean13.b(definition13);
                bean13.c(factory);
                u0.b.c.g.c_2 options13 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean13, options13);

                u0.b.c.g.a bean14 = new u0.b.c.g.a<>(null, i0.x.c.u.a(WizardUseCase.class));
                RemoteSourceFactory definition14 = RemoteSourceFactory.INSTANCE;
                bean14.b(definition14);
                bean14.c(factory);
                u0.b.c.g.c_2 options14 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean14, options14);

                // AppContextHolder, UsersInteractor, MenuHolder and MenuInteractor follow the user
                // entries. The two menu keys are registered one after the other.
                u0.b.c.g.a bean15 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AppContextHolder.class));
                ContextHolderFactory definition15 = ContextHolderFactory.INSTANCE;
                bean15.b(definition15);
                bean15.c(factory);
                u0.b.c.g.c_2 options15 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean15, options15);

                u0.b.c.g.a bean16 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersInteractor.class));
                UsersInteractorDefinition definition16 = UsersInteractorDefinition.INSTANCE;
                bean16.b(definition16);
                bean16.c(factory);
                u0.b.c.g.c_2 options16 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean16, options16);

                u0.b.c.g.a bean17 = new u0.b.c.g.a<>(null, i0.x.c.u.a(MenuHolder.class));
                MenuHolderDefinition definition17 = MenuHolderDefinition.INSTANCE;
                bean17.b(definition17);
                bean17.c(factory);
                u0.b.c.g.c_2 options17 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean17, options17);

                u0.b.c.g.a bean18 = new u0.b.c.g.a<>(null, i0.x.c.u.a(MenuInteractor.class));
                MenuInteractorDefinition definition18 = MenuInteractorDefinition.INSTANCE;
                bean18.b(definition18);
                bean18.c(factory);
                u0.b.c.g.c_2 options18 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean18, options18);

                // From PaymentCardLabelFormatter to PaymentMethodsHolder are the payment-named
                // keys of this set. PaymentMethodsUseCase2 is registered immediately before
                // PaymentMethodsUseCase.
                u0.b.c.g.a bean19 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentCardLabelFormatter.class));
                ContextHolderDefinition definition19 = ContextHolderDefinition.INSTANCE;
                bean19.b(definition19);
                bean19.c(factory);
                u0.b.c.g.c_2 options19 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean19, options19);

                u0.b.c.g.a bean20 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentCardIconMapper.class));
                PaymentCardIconMapperDefinition definition20 = PaymentCardIconMapperDefinition.INSTANCE;
                bean20.b(definition20);
                bean20.c(factory);
                u0.b.c.g.c_2 options20 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean20, options20);

                u0.b.c.g.a bean21 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentSystemIconMapper.class));
                PaymentSystemIconMapperDefinition definition21 = PaymentSystemIconMapperDefinition.INSTANCE;
                bean21.b(definition21);
                bean21.c(factory);
                u0.b.c.g.c_2 options21 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean21, options21);

                u0.b.c.g.a bean22 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodsSummaryHolder.class));
                PaymentMethodsSummaryHolderDefinition definition22 = PaymentMethodsSummaryHolderDefinition.INSTANCE;
                bean22.b(definition22);
                bean22.c(factory);
                u0.b.c.g.c_2 options22 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean22, options22);

                u0.b.c.g.a bean23 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodsUseCase2.class));
                PaymentMethodsUseCase2Definition definition23 = PaymentMethodsUseCase2Definition.INSTANCE;
                bean23.b(definition23);
                bean23.c(factory);
                u0.b.c.g.c_2 options23 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean23, options23);

                u0.b.c.g.a bean24 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodsUseCase.class));
                PaymentMethodsUseCaseDefinition definition24 = PaymentMethodsUseCaseDefinition.INSTANCE;
                bean24.b(definition24);
                bean24.c(factory);
                u0.b.c.g.c_2 options24 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean24, options24);

                u0.b.c.g.a bean25 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodsInteractor.class));
                DataSourceDefinition definition25 = DataSourceDefinition.INSTANCE;
                bean25.b(definition25);
                bean25.c(factory);
                u0.b.c.g.c_2 options25 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean25, options25);

                u0.b.c.g.a bean26 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodProvider.class));
                BookingDefinition definition26 = BookingDefinition.INSTANCE;
                bean26.b(definition26);
                bean26.c(factory);
                u0.b.c.g.c_2 options26 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean26, options26);

                u0.b.c.g.a bean27 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentMethodsHolder.class));
                CartDefinition definition27 = CartDefinition.INSTANCE;
                bean27.b(definition27);
                bean27.c(factory);
                u0.b.c.g.c_2 options27 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean27, options27);

                // UsersBalanceSummaryHolder, BalanceRefreshUseCase, BalanceUseCase and
                // UsersBalanceHolder form the balance-named run of keys. All four use factory and
                // three-argument options.
                u0.b.c.g.a bean28 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersBalanceSummaryHolder.class));
                StationDefinition definition28 = StationDefinition.INSTANCE;
                bean28.b(definition28);
                bean28.c(factory);
                u0.b.c.g.c_2 options28 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean28, options28);

                u0.b.c.g.a bean29 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceRefreshUseCase.class));
                ProfileRepositoryDefinition2 definition29 = ProfileRepositoryDefinition2.INSTANCE;
                bean29.b(definition29);
                bean29.c(factory);
                u0.b.c.g.c_2 options29 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean29, options29);

                u0.b.c.g.a bean30 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceUseCase.class));
                ProfileDefinition2 definition30 = ProfileDefinition2.INSTANCE;
                bean30.b(definition30);
                bean30.c(factory);
                u0.b.c.g.c_2 options30 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean30, options30);

                u0.b.c.g.a bean31 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersBalanceHolder.class));
                InvoiceDefinition2 definition31 = InvoiceDefinition2.INSTANCE;
                bean31.b(definition31);
                bean31.c(factory);
                u0.b.c.g.c_2 options31 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean31, options31);

                // ContextUseCase, UsersHolder, RidesListHolder, RideStatusHolder,
                // AppContextWrapper and DateFormatter come between the balance keys and the
                // promotion keys. They are registered exactly like the entries around them.
                u0.b.c.g.a bean32 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ContextUseCase.class));
                PreferencesDefinition2 definition32 = PreferencesDefinition2.INSTANCE;
                bean32.b(definition32);
                bean32.c(factory);
                u0.b.c.g.c_2 options32 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean32, options32);

                u0.b.c.g.a bean33 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersHolder.class));
                ResourceDefinition definition33 = ResourceDefinition.INSTANCE;
                bean33.b(definition33);
                bean33.c(factory);
                u0.b.c.g.c_2 options33 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean33, options33);

                u0.b.c.g.a bean34 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RidesListHolder.class));
                RidesListHolderDefinition definition34 = RidesListHolderDefinition.INSTANCE;
                bean34.b(definition34);
                bean34.c(factory);
                u0.b.c.g.c_2 options34 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean34, options34);

                u0.b.c.g.a bean35 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideStatusHolder.class));
                RideStatusHolderDefinition definition35 = RideStatusHolderDefinition.INSTANCE;
                bean35.b(definition35);
                bean35.c(factory);
                u0.b.c.g.c_2 options35 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean35, options35);

                u0.b.c.g.a bean36 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AppContextWrapper.class));
                AppContextWrapperDefinition definition36 = AppContextWrapperDefinition.INSTANCE;
                bean36.b(definition36);
                bean36.c(factory);
                u0.b.c.g.c_2 options36 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean36, options36);

                u0.b.c.g.a bean37 = new u0.b.c.g.a<>(null, i0.x.c.u.a(DateFormatter.class));
                DateFormatterDefinition definition37 = DateFormatterDefinition.INSTANCE;
                bean37.b(definition37);
                bean37.c(factory);
                u0.b.c.g.c_2 options37 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean37, options37);

                // From PromotionsRefreshUseCase to FaqsHolder the keys are the promotion, event
                // and FAQ types, in that order.
                u0.b.c.g.a bean38 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionsRefreshUseCase.class));
                CacheSourceFactory definition38 = CacheSourceFactory.INSTANCE;
                bean38.b(definition38);
                bean38.c(factory);
                u0.b.c.g.c_2 options38 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean38, options38);

                u0.b.c.g.a bean39 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionsUseCase.class));
                LocalSourceFactory definition39 = LocalSourceFactory.INSTANCE;
                bean39.b(definition39);
                bean39.c(factory);
                u0.b.c.g.c_2 options39 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean39, options39);

                u0.b.c.g.a bean40 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionsHolder.class));
                PromotionsHolderDefinition definition40 = PromotionsHolderDefinition.INSTANCE;
                bean40.b(definition40);
                bean40.c(factory);
                u0.b.c.g.c_2 options40 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean40, options40);

                u0.b.c.g.a bean41 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventsHolder.class));
                EventsHolderDefinition definition41 = EventsHolderDefinition.INSTANCE;
                bean41.b(definition41);
                bean41.c(factory);
                u0.b.c.g.c_2 options41 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean41, options41);

                u0.b.c.g.a bean42 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventsUseCase.class));
                EventsUseCaseDefinition definition42 = EventsUseCaseDefinition.INSTANCE;
                bean42.b(definition42);
                bean42.c(factory);
                u0.b.c.g.c_2 options42 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean42, options42);

                u0.b.c.g.a bean43 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FaqsHolder.class));
                FaqsHolderDefinition definition43 = FaqsHolderDefinition.INSTANCE;
                bean43.b(definition43);
                bean43.c(factory);
                u0.b.c.g.c_2 options43 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean43, options43);

                // AreasInteractor and AreaMapper are the only area-named keys in set 6, and they
                // are registered one after the other.
                u0.b.c.g.a bean44 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreasInteractor.class));
                AreasInteractorDefinition definition44 = AreasInteractorDefinition.INSTANCE;
                bean44.b(definition44);
                bean44.c(factory);
                u0.b.c.g.c_2 options44 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean44, options44);

                u0.b.c.g.a bean45 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreaMapper.class));
                AreaMapperDefinition definition45 = AreaMapperDefinition.INSTANCE;
                bean45.b(definition45);
                bean45.c(factory);
                u0.b.c.g.c_2 options45 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean45, options45);

                // From ReportWrapper to ReportDetailsHolder the keys are report types.
                // ImagesHolder is the exception, placed between ReportHolder and ReportUseCase2.
                // ReportUseCase is registered well before ReportUseCase2.
                u0.b.c.g.a bean46 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportWrapper.class));
                ReportWrapperDefinition definition46 = ReportWrapperDefinition.INSTANCE;
                bean46.b(definition46);
                bean46.c(factory);
                u0.b.c.g.c_2 options46 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean46, options46);

                u0.b.c.g.a bean47 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportSubmitUseCase.class));
                ReportSubmitUseCaseDefinition definition47 = ReportSubmitUseCaseDefinition.INSTANCE;
                bean47.b(definition47);
                bean47.c(factory);
                u0.b.c.g.c_2 options47 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean47, options47);

                u0.b.c.g.a bean48 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportUseCase.class));
                ReportUseCaseDefinition definition48 = ReportUseCaseDefinition.INSTANCE;
                bean48.b(definition48);
                bean48.c(factory);
                u0.b.c.g.c_2 options48 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean48, options48);

                u0.b.c.g.a bean49 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportProvider.class));
                LocalStoreDefinition definition49 = LocalStoreDefinition.INSTANCE;
                bean49.b(definition49);
                bean49.c(factory);
                u0.b.c.g.c_2 options49 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean49, options49);

                u0.b.c.g.a bean50 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SendReportUseCase.class));
                InvoiceDefinition definition50 = InvoiceDefinition.INSTANCE;
                bean50.b(definition50);
                bean50.c(factory);
                u0.b.c.g.c_2 options50 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean50, options50);

                u0.b.c.g.a bean51 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportHolder.class));
                RouterDefinition definition51 = RouterDefinition.INSTANCE;
                bean51.b(definition51);
                bean51.c(factory);
                u0.b.c.g.c_2 options51 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean51, options51);

                u0.b.c.g.a bean52 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ImagesHolder.class));
                CatalogRepositoryDefinition definition52 = CatalogRepositoryDefinition.INSTANCE;
                bean52.b(definition52);
                bean52.c(factory);
                u0.b.c.g.c_2 options52 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean52, options52);

                u0.b.c.g.a bean53 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportUseCase2.class));
                ChatRepositoryDefinition definition53 = ChatRepositoryDefinition.INSTANCE;
                bean53.b(definition53);
                bean53.c(factory);
                u0.b.c.g.c_2 options53 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean53, options53);

                u0.b.c.g.a bean54 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportDetailsHolder.class));
                CardDefinition definition54 = CardDefinition.INSTANCE;
                bean54.b(definition54);
                bean54.c(factory);
                u0.b.c.g.c_2 options54 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean54, options54);

                // SubscriptionTitleFormatter, TimeStringResourceProvider and DurationFormatter are
                // the formatter and string-provider keys. Each uses the same three-argument
                // options as the rest of set 6.
                u0.b.c.g.a bean55 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionTitleFormatter.class));
                StorageDefinition2 definition55 = StorageDefinition2.INSTANCE;
                bean55.b(definition55);
                bean55.c(factory);
                u0.b.c.g.c_2 options55 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean55, options55);

                u0.b.c.g.a bean56 = new u0.b.c.g.a<>(null, i0.x.c.u.a(TimeStringResourceProvider.class));
                CacheDefinition definition56 = CacheDefinition.INSTANCE;
                bean56.b(definition56);
                bean56.c(factory);
                u0.b.c.g.c_2 options56 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean56, options56);

                u0.b.c.g.a bean57 = new u0.b.c.g.a<>(null, i0.x.c.u.a(DurationFormatter.class));
                DeviceDefinition2 definition57 = DeviceDefinition2.INSTANCE;
                bean57.b(definition57);
                bean57.c(factory);
                u0.b.c.g.c_2 options57 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean57, options57);

                // From VehicleMarkerFactory to VehiclesListHolder the keys are mostly vehicle and
                // marker types. SubscriptionInteractor, PlaceholderHolder and
                // ContextServiceUseCase are mixed in among them.
                u0.b.c.g.a bean58 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleMarkerFactory.class));
                VehicleMarkerFactoryDefinition definition58 = VehicleMarkerFactoryDefinition.INSTANCE;
                bean58.b(definition58);
                bean58.c(factory);
                u0.b.c.g.c_2 options58 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean58, options58);

                u0.b.c.g.a bean59 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AreaMarkerFactory.class));
                AreaMarkerFactoryDefinition definition59 = AreaMarkerFactoryDefinition.INSTANCE;
                bean59.b(definition59);
                bean59.c(factory);
                u0.b.c.g.c_2 options59 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean59, options59);

                u0.b.c.g.a bean60 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleDetailsHolder.class));
                VehicleDetailsHolderDefinition definition60 = VehicleDetailsHolderDefinition.INSTANCE;
                bean60.b(definition60);
                bean60.c(factory);
                u0.b.c.g.c_2 options60 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean60, options60);

                u0.b.c.g.a bean61 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesViewModel.class));
                VehiclesViewModelDefinition definition61 = VehiclesViewModelDefinition.INSTANCE;
                bean61.b(definition61);
                bean61.c(factory);
                u0.b.c.g.c_2 options61 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean61, options61);

                // This is the one subscription-named key registered before the subscription run
                // further down, which starts at SubscriptionUseCase.
                u0.b.c.g.a bean62 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionInteractor.class));
                SubscriptionInteractorDefinition definition62 = SubscriptionInteractorDefinition.INSTANCE;
                bean62.b(definition62);
                bean62.c(factory);
                u0.b.c.g.c_2 options62 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean62, options62);

                u0.b.c.g.a bean63 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleLookup.class));
                VehicleLookupDefinition definition63 = VehicleLookupDefinition.INSTANCE;
                bean63.b(definition63);
                bean63.c(factory);
                u0.b.c.g.c_2 options63 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean63, options63);

                u0.b.c.g.a bean64 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesUseCase2.class));
                VehiclesUseCase2Definition definition64 = VehiclesUseCase2Definition.INSTANCE;
                bean64.b(definition64);
                bean64.c(factory);
                u0.b.c.g.c_2 options64 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean64, options64);

                u0.b.c.g.a bean65 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PlaceholderHolder.class));
                PlaceholderHolderDefinition definition65 = PlaceholderHolderDefinition.INSTANCE;
                bean65.b(definition65);
                bean65.c(factory);
                u0.b.c.g.c_2 options65 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean65, options65);

                u0.b.c.g.a bean66 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesCountHolder.class));
                VehiclesCountHolderDefinition definition66 = VehiclesCountHolderDefinition.INSTANCE;
                bean66.b(definition66);
                bean66.c(factory);
                u0.b.c.g.c_2 options66 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean66, options66);

                u0.b.c.g.a bean67 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleStatusProvider.class));
                VehicleStatusProviderDefinition definition67 = VehicleStatusProviderDefinition.INSTANCE;
                bean67.b(definition67);
                bean67.c(factory);
                u0.b.c.g.c_2 options67 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean67, options67);

                u0.b.c.g.a bean68 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleScanUseCase.class));
                VehicleScanUseCaseDefinition definition68 = VehicleScanUseCaseDefinition.INSTANCE;
                bean68.b(definition68);
                bean68.c(factory);
                u0.b.c.g.c_2 options68 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean68, options68);

                u0.b.c.g.a bean69 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesSummaryHolder.class));
                VehiclesSummaryHolderDefinition definition69 = VehiclesSummaryHolderDefinition.INSTANCE;
                bean69.b(definition69);
                bean69.c(factory);
                u0.b.c.g.c_2 options69 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean69, options69);

                u0.b.c.g.a bean70 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ContextServiceUseCase.class));
                ContextServiceUseCaseDefinition definition70 = ContextServiceUseCaseDefinition.INSTANCE;
                bean70.b(definition70);
                bean70.c(factory);
                u0.b.c.g.c_2 options70 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean70, options70);

                u0.b.c.g.a bean71 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesStatusHolder.class));
                VehiclesStatusHolderDefinition definition71 = VehiclesStatusHolderDefinition.INSTANCE;
                bean71.b(definition71);
                bean71.c(factory);
                u0.b.c.g.c_2 options71 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean71, options71);

                u0.b.c.g.a bean72 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesListHolder.class));
                FavoritesDefinition definition72 = FavoritesDefinition.INSTANCE;
                bean72.b(definition72);
                bean72.c(factory);
                u0.b.c.g.c_2 options72 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean72, options72);

                // From RideHistoryHolder to RideLocationUseCase the keys are mainly ride types.
                // VehiclesInteractor, VehicleSelectionHolder, VehicleHolder, VehicleInfoHolder and
                // VehiclesUseCase are mixed in among them.
                u0.b.c.g.a bean73 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideHistoryHolder.class));
                RouteDefinition definition73 = RouteDefinition.INSTANCE;
                bean73.b(definition73);
                bean73.c(factory);
                u0.b.c.g.c_2 options73 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean73, options73);

                u0.b.c.g.a bean74 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideHistoryUseCase.class));
                LoyaltyDefinition definition74 = LoyaltyDefinition.INSTANCE;
                bean74.b(definition74);
                bean74.c(factory);
                u0.b.c.g.c_2 options74 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean74, options74);

                u0.b.c.g.a bean75 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideSummaryHolder.class));
                ReportDefinition definition75 = ReportDefinition.INSTANCE;
                bean75.b(definition75);
                bean75.c(factory);
                u0.b.c.g.c_2 options75 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean75, options75);

                u0.b.c.g.a bean76 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideInteractor.class));
                SessionRepositoryDefinition2 definition76 = SessionRepositoryDefinition2.INSTANCE;
                bean76.b(definition76);
                bean76.c(factory);
                u0.b.c.g.c_2 options76 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean76, options76);

                u0.b.c.g.a bean77 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideUseCase2.class));
                SettingsRepositoryDefinition definition77 = SettingsRepositoryDefinition.INSTANCE;
                bean77.b(definition77);
                bean77.c(factory);
                u0.b.c.g.c_2 options77 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean77, options77);

                u0.b.c.g.a bean78 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideReceiptHolder.class));
                BalanceDefinition definition78 = BalanceDefinition.INSTANCE;
                bean78.b(definition78);
                bean78.c(factory);
                u0.b.c.g.c_2 options78 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean78, options78);

                u0.b.c.g.a bean79 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesInteractor.class));
                NotificationDefinition definition79 = NotificationDefinition.INSTANCE;
                bean79.b(definition79);
                bean79.c(factory);
                u0.b.c.g.c_2 options79 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean79, options79);

                u0.b.c.g.a bean80 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleSelectionHolder.class));
                ProductDefinition definition80 = ProductDefinition.INSTANCE;
                bean80.b(definition80);
                bean80.c(factory);
                u0.b.c.g.c_2 options80 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean80, options80);

                u0.b.c.g.a bean81 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleHolder.class));
                VehicleHolderDefinition definition81 = VehicleHolderDefinition.INSTANCE;
                bean81.b(definition81);
                bean81.c(factory);
                u0.b.c.g.c_2 options81 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean81, options81);

                u0.b.c.g.a bean82 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehicleInfoHolder.class));
                VehicleInfoHolderDefinition definition82 = VehicleInfoHolderDefinition.INSTANCE;
                bean82.b(definition82);
                bean82.c(factory);
                u0.b.c.g.c_2 options82 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean82, options82);

                u0.b.c.g.a bean83 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideUseCase.class));
                RideUseCaseDefinition definition83 = RideUseCaseDefinition.INSTANCE;
                bean83.b(definition83);
                bean83.c(factory);
                u0.b.c.g.c_2 options83 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean83, options83);

                u0.b.c.g.a bean84 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideDetailsHolder.class));
                RideRepositoryDefinition definition84 = RideRepositoryDefinition.INSTANCE;
                bean84.b(definition84);
                bean84.c(factory);
                u0.b.c.g.c_2 options84 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean84, options84);

                // This key is com.app.domain.usecase.RideViewModel, imported by its simple name.
                // Set 7 registers a different class, com.app.ui.screens.ride.light.RideViewModel,
                // written out in full at its use. Java cannot import two classes with the same
                // simple name, so editing either entry means checking which package is meant.
                u0.b.c.g.a bean85 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideViewModel.class));
                DatabaseFactory definition85 = DatabaseFactory.INSTANCE;
                bean85.b(definition85);
                bean85.c(factory);
                u0.b.c.g.c_2 options85 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean85, options85);

                u0.b.c.g.a bean86 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideStatusUseCase.class));
                RealmFactory definition86 = RealmFactory.INSTANCE;
                bean86.b(definition86);
                bean86.c(factory);
                u0.b.c.g.c_2 options86 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean86, options86);

                u0.b.c.g.a bean87 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideUseCase3.class));
                RideUseCase3Definition definition87 = RideUseCase3Definition.INSTANCE;
                bean87.b(definition87);
                bean87.c(factory);
                u0.b.c.g.c_2 options87 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean87, options87);

                u0.b.c.g.a bean88 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideTrackingUseCase.class));
                RideTrackingUseCaseDefinition definition88 = RideTrackingUseCaseDefinition.INSTANCE;
                bean88.b(definition88);
                bean88.c(factory);
                u0.b.c.g.c_2 options88 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean88, options88);

                u0.b.c.g.a bean89 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideHolder.class));
                RideHolderDefinition definition89 = RideHolderDefinition.INSTANCE;
                bean89.b(definition89);
                bean89.c(factory);
                u0.b.c.g.c_2 options89 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean89, options89);

                u0.b.c.g.a bean90 = new u0.b.c.g.a<>(null, i0.x.c.u.a(VehiclesUseCase.class));
                VehiclesUseCaseDefinition definition90 = VehiclesUseCaseDefinition.INSTANCE;
                bean90.b(definition90);
                bean90.c(factory);
                u0.b.c.g.c_2 options90 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean90, options90);

                u0.b.c.g.a bean91 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideLocationUseCase.class));
                RideLocationUseCaseDefinition definition91 = RideLocationUseCaseDefinition.INSTANCE;
                bean91.b(definition91);
                bean91.c(factory);
                u0.b.c.g.c_2 options91 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean91, options91);

                // From DeviceRegistrationUseCase to UserHolder come the device-registration key
                // and the remaining user keys.
                u0.b.c.g.a bean92 = new u0.b.c.g.a<>(null, i0.x.c.u.a(DeviceRegistrationUseCase.class));
                DeviceRegistrationUseCaseDefinition definition92 = DeviceRegistrationUseCaseDefinition.INSTANCE;
                bean92.b(definition92);
                bean92.c(factory);
                u0.b.c.g.c_2 options92 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean92, options92);

                u0.b.c.g.a bean93 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersUseCase.class));
                UsersUseCaseDefinition definition93 = UsersUseCaseDefinition.INSTANCE;
                bean93.b(definition93);
                bean93.c(factory);
                u0.b.c.g.c_2 options93 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean93, options93);

                u0.b.c.g.a bean94 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UsersInfoHolder.class));
                UsersInfoHolderDefinition definition94 = UsersInfoHolderDefinition.INSTANCE;
                bean94.b(definition94);
                bean94.c(factory);
                u0.b.c.g.c_2 options94 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean94, options94);

                u0.b.c.g.a bean95 = new u0.b.c.g.a<>(null, i0.x.c.u.a(UserHolder.class));
                UserHolderDefinition definition95 = UserHolderDefinition.INSTANCE;
                bean95.b(definition95);
                bean95.c(factory);
                u0.b.c.g.c_2 options95 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean95, options95);

                // SubscriptionUseCase, SubscriptionStatusHolder and SubscriptionHolder form the
                // subscription run of keys. SubscriptionInteractor, by contrast, is registered
                // earlier, among the vehicle entries.
                u0.b.c.g.a bean96 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionUseCase.class));
                SettingsDefinition definition96 = SettingsDefinition.INSTANCE;
                bean96.b(definition96);
                bean96.c(factory);
                u0.b.c.g.c_2 options96 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean96, options96);

                u0.b.c.g.a bean97 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionStatusHolder.class));
                AccountDefinition definition97 = AccountDefinition.INSTANCE;
                bean97.b(definition97);
                bean97.c(factory);
                u0.b.c.g.c_2 options97 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean97, options97);

                u0.b.c.g.a bean98 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionHolder.class));
                FeedbackDefinition definition98 = FeedbackDefinition.INSTANCE;
                bean98.b(definition98);
                bean98.c(factory);
                u0.b.c.g.c_2 options98 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean98, options98);

                u0.b.c.g.a bean99 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ContextProviderUseCase.class));
                StorageDefinition definition99 = StorageDefinition.INSTANCE;
                bean99.b(definition99);
                bean99.c(factory);
                u0.b.c.g.c_2 options99 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean99, options99);

                // PenaltyUseCase and PenaltyHolder are the penalty keys. RidesHolder sits between
                // them.
                u0.b.c.g.a bean100 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltyUseCase.class));
                TripDataSourceDefinition definition100 = TripDataSourceDefinition.INSTANCE;
                bean100.b(definition100);
                bean100.c(factory);
                u0.b.c.g.c_2 options100 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean100, options100);

                u0.b.c.g.a bean101 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RidesHolder.class));
                OrderDefinition definition101 = OrderDefinition.INSTANCE;
                bean101.b(definition101);
                bean101.c(factory);
                u0.b.c.g.c_2 options101 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean101, options101);

                u0.b.c.g.a bean102 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltyHolder.class));
                ProfileDefinition definition102 = ProfileDefinition.INSTANCE;
                bean102.b(definition102);
                bean102.c(factory);
                u0.b.c.g.c_2 options102 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean102, options102);

                // From ChatMessagesUseCase to ChatHolder the keys are the four chat types. The
                // use-case keys come before the holder keys.
                u0.b.c.g.a bean103 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatMessagesUseCase.class));
                PreferenceRepositoryDefinition definition103 = PreferenceRepositoryDefinition.INSTANCE;
                bean103.b(definition103);
                bean103.c(factory);
                u0.b.c.g.c_2 options103 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean103, options103);

                u0.b.c.g.a bean104 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatUseCase.class));
                AccountRepositoryDefinition definition104 = AccountRepositoryDefinition.INSTANCE;
                bean104.b(definition104);
                bean104.c(factory);
                u0.b.c.g.c_2 options104 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean104, options104);

                u0.b.c.g.a bean105 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatMessagesHolder.class));
                PaymentCoreDefinition definition105 = PaymentCoreDefinition.INSTANCE;
                bean105.b(definition105);
                bean105.c(factory);
                u0.b.c.g.c_2 options105 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean105, options105);

                u0.b.c.g.a bean106 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatHolder.class));
                TariffDefinition definition106 = TariffDefinition.INSTANCE;
                bean106.b(definition106);
                bean106.c(factory);
                u0.b.c.g.c_2 options106 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean106, options106);

                // ReportInteractor and NoOpUseCase close set 6. ReportInteractor is registered
                // apart from the other report keys.
                u0.b.c.g.a bean107 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportInteractor.class));
                SessionDefinition definition107 = SessionDefinition.INSTANCE;
                bean107.b(definition107);
                bean107.c(factory);
                u0.b.c.g.c_2 options107 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean107, options107);

                u0.b.c.g.a bean108 = new u0.b.c.g.a<>(null, i0.x.c.u.a(NoOpUseCase.class));
                UserDefinition definition108 = UserDefinition.INSTANCE;
                bean108.b(definition108);
                bean108.c(factory);
                u0.b.c.g.c_2 options108 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean108, options108);

                // Reached only after all 108 entries of set 6 have been handed over. An exception
                // partway through leaves the earlier entries with the receiver.
                return i0.r.a;
            }
            // Set 7 has 66 entries, mostly view-model classes from the UI packages. Each uses
            // factory with three-argument options and, unlike every other set, is then passed to
            // i0.a.a.a.v0.m.o1.c_2.n0.
            case 7: {
                u0.b.c.g.a bean = new u0.b.c.g.a<>(null, i0.x.c.u.a(RegistrationViewModel.class));
                MessengerFactory definition = MessengerFactory.INSTANCE;
                bean.b(definition);
                bean.c(factory);
                u0.b.c.g.c_2 options = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean, options);
                // n0 receives the same bean object that was just passed to module.a, so it always
                // runs after that object reaches the receiver. Every block in this set makes this
                // call, so a new entry added here should keep it directly after module.a to match
                // the others.
                i0.a.a.a.v0.m.o1.c_2.n0(bean);

                // The key here is PhoneNumberFragment, which is not a view-model class. It is
                // still handled exactly like its neighbours, including the n0 call.
                u0.b.c.g.a bean2 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PhoneNumberFragment.class));
                ListPresenterDefinition definition2 = ListPresenterDefinition.INSTANCE;
                bean2.b(definition2);
                bean2.c(factory);
                u0.b.c.g.c_2 options2 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean2, options2);
                i0.a.a.a.v0.m.o1.c_2.n0(bean2);

                u0.b.c.g.a bean3 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PhoneNumberViewModel.class));
                PhoneNumberViewModelDefinition definition3 = PhoneNumberViewModelDefinition.INSTANCE;
                bean3.b(definition3);
                bean3.c(factory);
                u0.b.c.g.c_2 options3 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean3, options3);
                i0.a.a.a.v0.m.o1.c_2.n0(bean3);

                u0.b.c.g.a bean4 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CountryCodeViewModel.class));
                CountryCodeViewModelDefinition definition4 = CountryCodeViewModelDefinition.INSTANCE;
                bean4.b(definition4);
                bean4.c(factory);
                u0.b.c.g.c_2 options4 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean4, options4);
                i0.a.a.a.v0.m.o1.c_2.n0(bean4);

                // AuthCodeViewModel and CreateYourProfileViewModel complete the registration-flow
                // keys that begin with RegistrationViewModel. WizardViewModel comes a few entries
                // later.
                u0.b.c.g.a bean5 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AuthCodeViewModel.class));
                AuthCodeDefinition definition5 = AuthCodeDefinition.INSTANCE;
                bean5.b(definition5);
                bean5.c(factory);
                u0.b.c.g.c_2 options5 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean5, options5);
                i0.a.a.a.v0.m.o1.c_2.n0(bean5);

                u0.b.c.g.a bean6 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CreateYourProfileViewModel.class));
                AnalyticsFactory definition6 = AnalyticsFactory.INSTANCE;
                bean6.b(definition6);
                bean6.c(factory);
                u0.b.c.g.c_2 options6 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean6, options6);
                i0.a.a.a.v0.m.o1.c_2.n0(bean6);

                // Set 7 registers two different PaymentCardsViewModel classes. This one, from
                // com.app.ui.screens.wallet.balance.recharge.cards, must be written in full,
                // because the import at the top already uses that simple name for the class from
                // com.app.ui.screens.menu.profile.sections.payments, which is registered at
                // bean24.
                u0.b.c.g.a bean7 = new u0.b.c.g.a<>(null, i0.x.c.u.a(com.app.ui.screens.wallet.balance.recharge.cards.PaymentCardsViewModel.class));
                PaymentCardsViewModelDefinition definition7 = PaymentCardsViewModelDefinition.INSTANCE;
                bean7.b(definition7);
                bean7.c(factory);
                u0.b.c.g.c_2 options7 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean7, options7);
                i0.a.a.a.v0.m.o1.c_2.n0(bean7);

                u0.b.c.g.a bean8 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChangeAvatarViewModel.class));
                ChangeAvatarViewModelDefinition definition8 = ChangeAvatarViewModelDefinition.INSTANCE;
                bean8.b(definition8);
                bean8.c(factory);
                u0.b.c.g.c_2 options8 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean8, options8);
                i0.a.a.a.v0.m.o1.c_2.n0(bean8);

                u0.b.c.g.a bean9 = new u0.b.c.g.a<>(null, i0.x.c.u.a(WizardViewModel.class));
                WizardViewModelDefinition definition9 = WizardViewModelDefinition.INSTANCE;
                bean9.b(definition9);
                bean9.c(factory);
                u0.b.c.g.c_2 options9 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean9, options9);
                i0.a.a.a.v0.m.o1.c_2.n0(bean9);

                u0.b.c.g.a bean10 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideMapViewModel.class));
                ViewModelAggregateDefinition definition10 = ViewModelAggregateDefinition.INSTANCE;
                bean10.b(definition10);
                bean10.c(factory);
                u0.b.c.g.c_2 options10 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean10, options10);
                i0.a.a.a.v0.m.o1.c_2.n0(bean10);

                u0.b.c.g.a bean11 = new u0.b.c.g.a<>(null, i0.x.c.u.a(MenuViewModel.class));
                SubscriptionsDefinition definition11 = SubscriptionsDefinition.INSTANCE;
                bean11.b(definition11);
                bean11.c(factory);
                u0.b.c.g.c_2 options11 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean11, options11);
                i0.a.a.a.v0.m.o1.c_2.n0(bean11);

                // From ScanBaseViewModel to NumPadViewModel the keys are the scan screens: a base
                // model, a camera model and a number-pad model.
                u0.b.c.g.a bean12 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ScanBaseViewModel.class));
                DataSourceDefinition2 definition12 = DataSourceDefinition2.INSTANCE;
                bean12.b(definition12);
                bean12.c(factory);
                u0.b.c.g.c_2 options12 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean12, options12);
                i0.a.a.a.v0.m.o1.c_2.n0(bean12);

                u0.b.c.g.a bean13 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ScanCameraViewModel.class));
                CatalogDefinition definition13 = CatalogDefinition.INSTANCE;
                bean13.b(definition13);
                bean13.c(factory);
                u0.b.c.g.c_2 options13 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean13, options13);
                i0.a.a.a.v0.m.o1.c_2.n0(bean13);

                u0.b.c.g.a bean14 = new u0.b.c.g.a<>(null, i0.x.c.u.a(NumPadViewModel.class));
                PlansDefinition definition14 = PlansDefinition.INSTANCE;
                bean14.b(definition14);
                bean14.c(factory);
                u0.b.c.g.c_2 options14 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean14, options14);
                i0.a.a.a.v0.m.o1.c_2.n0(bean14);

                // StartRentSavedState is a saved-state key, not a view model. It is still
                // registered with factory and passed to n0 like every other entry in set 7,
                // directly before StartRentViewModel.
                u0.b.c.g.a bean15 = new u0.b.c.g.a<>(null, i0.x.c.u.a(StartRentSavedState.class));
                StartRentSavedStateDefinition definition15 = StartRentSavedStateDefinition.INSTANCE;
                bean15.b(definition15);
                bean15.c(factory);
                u0.b.c.g.c_2 options15 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean15, options15);
                i0.a.a.a.v0.m.o1.c_2.n0(bean15);

                u0.b.c.g.a bean16 = new u0.b.c.g.a<>(null, i0.x.c.u.a(StartRentViewModel.class));
                CompositeUseCaseFactory definition16 = CompositeUseCaseFactory.INSTANCE;
                bean16.b(definition16);
                bean16.c(factory);
                u0.b.c.g.c_2 options16 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean16, options16);
                i0.a.a.a.v0.m.o1.c_2.n0(bean16);

                // From WalletViewModel to RechargeViewModel the keys are the wallet, balance and
                // recharge screens, all from app.wallet or app.recharge packages.
                u0.b.c.g.a bean17 = new u0.b.c.g.a<>(null, i0.x.c.u.a(WalletViewModel.class));
                ListenerFactory definition17 = ListenerFactory.INSTANCE;
                bean17.b(definition17);
                bean17.c(factory);
                u0.b.c.g.c_2 options17 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean17, options17);
                i0.a.a.a.v0.m.o1.c_2.n0(bean17);

                u0.b.c.g.a bean18 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BalanceViewModel.class));
                ChatViewModelDefinition definition18 = ChatViewModelDefinition.INSTANCE;
                bean18.b(definition18);
                bean18.c(factory);
                u0.b.c.g.c_2 options18 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean18, options18);
                i0.a.a.a.v0.m.o1.c_2.n0(bean18);

                u0.b.c.g.a bean19 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RechargeViewModel.class));
                ScreenPresenterFactory definition19 = ScreenPresenterFactory.INSTANCE;
                bean19.b(definition19);
                bean19.c(factory);
                u0.b.c.g.c_2 options19 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean19, options19);
                i0.a.a.a.v0.m.o1.c_2.n0(bean19);

                // From ProfileBase to the profile PaymentCardsViewModel the keys come from
                // app.profile packages, except the last one, whose package is
                // com.app.ui.screens.menu.profile.sections.payments.
                u0.b.c.g.a bean20 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ProfileBase.class));
                ProfileBaseDefinition definition20 = ProfileBaseDefinition.INSTANCE;
                bean20.b(definition20);
                bean20.c(factory);
                u0.b.c.g.c_2 options20 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean20, options20);
                i0.a.a.a.v0.m.o1.c_2.n0(bean20);

                u0.b.c.g.a bean21 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ProfileMenuViewModel.class));
                ProfileMenuViewModelDefinition definition21 = ProfileMenuViewModelDefinition.INSTANCE;
                bean21.b(definition21);
                bean21.c(factory);
                u0.b.c.g.c_2 options21 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean21, options21);
                i0.a.a.a.v0.m.o1.c_2.n0(bean21);

                u0.b.c.g.a bean22 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ActivateCouponViewModel.class));
                ActivateCouponViewModelDefinition definition22 = ActivateCouponViewModelDefinition.INSTANCE;
                bean22.b(definition22);
                bean22.c(factory);
                u0.b.c.g.c_2 options22 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean22, options22);
                i0.a.a.a.v0.m.o1.c_2.n0(bean22);

                u0.b.c.g.a bean23 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EditProfileViewModel.class));
                EditProfileViewModelDefinition definition23 = EditProfileViewModelDefinition.INSTANCE;
                bean23.b(definition23);
                bean23.c(factory);
                u0.b.c.g.c_2 options23 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean23, options23);
                i0.a.a.a.v0.m.o1.c_2.n0(bean23);

                // This PaymentCardsViewModel is the imported one, from
                // com.app.ui.screens.menu.profile.sections.payments. It is a different key from
                // the fully qualified wallet one at bean7.
                u0.b.c.g.a bean24 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PaymentCardsViewModel.class));
                ProfilePaymentCardsViewModelDefinition definition24 = ProfilePaymentCardsViewModelDefinition.INSTANCE;
                bean24.b(definition24);
                bean24.c(factory);
                u0.b.c.g.c_2 options24 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean24, options24);
                i0.a.a.a.v0.m.o1.c_2.n0(bean24);

                // From AssistViewModel to BankOfGeorgiaViewModel come six payment view models from
                // app.payment subpackages. Each has its own definition object and the usual n0
                // call.
                u0.b.c.g.a bean25 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AssistViewModel.class));
                AssistViewModelDefinition definition25 = AssistViewModelDefinition.INSTANCE;
                bean25.b(definition25);
                bean25.c(factory);
                u0.b.c.g.c_2 options25 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean25, options25);
                i0.a.a.a.v0.m.o1.c_2.n0(bean25);

                u0.b.c.g.a bean26 = new u0.b.c.g.a<>(null, i0.x.c.u.a(LiqPayViewModel.class));
                LiqPayViewModelDefinition definition26 = LiqPayViewModelDefinition.INSTANCE;
                bean26.b(definition26);
                bean26.c(factory);
                u0.b.c.g.c_2 options26 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean26, options26);
                i0.a.a.a.v0.m.o1.c_2.n0(bean26);

                u0.b.c.g.a bean27 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AdyenViewModel.class));
                AdyenViewModelDefinition definition27 = AdyenViewModelDefinition.INSTANCE;
                bean27.b(definition27);
                bean27.c(factory);
                u0.b.c.g.c_2 options27 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean27, options27);
                i0.a.a.a.v0.m.o1.c_2.n0(bean27);

                u0.b.c.g.a bean28 = new u0.b.c.g.a<>(null, i0.x.c.u.a(StripeViewModel.class));
                StripeViewModelDefinition definition28 = StripeViewModelDefinition.INSTANCE;
                bean28.b(definition28);
                bean28.c(factory);
                u0.b.c.g.c_2 options28 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean28, options28);
                i0.a.a.a.v0.m.o1.c_2.n0(bean28);

                u0.b.c.g.a bean29 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FondyViewModel.class));
                FondyViewModelDefinition definition29 = FondyViewModelDefinition.INSTANCE;
                bean29.b(definition29);
                bean29.c(factory);
                u0.b.c.g.c_2 options29 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean29, options29);
                i0.a.a.a.v0.m.o1.c_2.n0(bean29);

                u0.b.c.g.a bean30 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BankOfGeorgiaViewModel.class));
                MapDefinition definition30 = MapDefinition.INSTANCE;
                bean30.b(definition30);
                bean30.c(factory);
                u0.b.c.g.c_2 options30 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean30, options30);
                i0.a.a.a.v0.m.o1.c_2.n0(bean30);

                // BonusesViewModel comes from app.profile.bonuses. It is registered here, after
                // the payment entries, rather than alongside the other app.profile keys above.
                u0.b.c.g.a bean31 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BonusesViewModel.class));
                ScheduleDefinition definition31 = ScheduleDefinition.INSTANCE;
                bean31.b(definition31);
                bean31.c(factory);
                u0.b.c.g.c_2 options31 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean31, options31);
                i0.a.a.a.v0.m.o1.c_2.n0(bean31);

                // From HistoryHostViewModel to HistoryDetailsViewModel are the three history keys.
                // The host model comes first, then the list model, then the details model.
                u0.b.c.g.a bean32 = new u0.b.c.g.a<>(null, i0.x.c.u.a(HistoryHostViewModel.class));
                StateModelDefinition definition32 = StateModelDefinition.INSTANCE;
                bean32.b(definition32);
                bean32.c(factory);
                u0.b.c.g.c_2 options32 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean32, options32);
                i0.a.a.a.v0.m.o1.c_2.n0(bean32);

                u0.b.c.g.a bean33 = new u0.b.c.g.a<>(null, i0.x.c.u.a(HistoryListViewModel.class));
                DualSourceDefinition definition33 = DualSourceDefinition.INSTANCE;
                bean33.b(definition33);
                bean33.c(factory);
                u0.b.c.g.c_2 options33 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean33, options33);
                i0.a.a.a.v0.m.o1.c_2.n0(bean33);

                u0.b.c.g.a bean34 = new u0.b.c.g.a<>(null, i0.x.c.u.a(HistoryDetailsViewModel.class));
                HistoryListViewModelDefinition definition34 = HistoryListViewModelDefinition.INSTANCE;
                bean34.b(definition34);
                bean34.c(factory);
                u0.b.c.g.c_2 options34 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean34, options34);
                i0.a.a.a.v0.m.o1.c_2.n0(bean34);

                // AppealViewModel, FaqViewModel and AppealsViewModel come next. The chat view
                // model from app.appeal.chat is registered separately, as the last entry of this
                // set.
                u0.b.c.g.a bean35 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AppealViewModel.class));
                ReceiptDefinition2 definition35 = ReceiptDefinition2.INSTANCE;
                bean35.b(definition35);
                bean35.c(factory);
                u0.b.c.g.c_2 options35 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean35, options35);
                i0.a.a.a.v0.m.o1.c_2.n0(bean35);

                u0.b.c.g.a bean36 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FaqViewModel.class));
                ListDefinition definition36 = ListDefinition.INSTANCE;
                bean36.b(definition36);
                bean36.c(factory);
                u0.b.c.g.c_2 options36 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean36, options36);
                i0.a.a.a.v0.m.o1.c_2.n0(bean36);

                u0.b.c.g.a bean37 = new u0.b.c.g.a<>(null, i0.x.c.u.a(AppealsViewModel.class));
                PricingDefinition definition37 = PricingDefinition.INSTANCE;
                bean37.b(definition37);
                bean37.c(factory);
                u0.b.c.g.c_2 options37 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean37, options37);
                i0.a.a.a.v0.m.o1.c_2.n0(bean37);

                // From EventsHostViewModel to EventDetailsViewModel are the three event keys,
                // ordered host, list, details, like the history keys above.
                u0.b.c.g.a bean38 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventsHostViewModel.class));
                ValidatorDefinition definition38 = ValidatorDefinition.INSTANCE;
                bean38.b(definition38);
                bean38.c(factory);
                u0.b.c.g.c_2 options38 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean38, options38);
                i0.a.a.a.v0.m.o1.c_2.n0(bean38);

                u0.b.c.g.a bean39 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventsListViewModel.class));
                EventsListViewModelDefinition definition39 = EventsListViewModelDefinition.INSTANCE;
                bean39.b(definition39);
                bean39.c(factory);
                u0.b.c.g.c_2 options39 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean39, options39);
                i0.a.a.a.v0.m.o1.c_2.n0(bean39);

                u0.b.c.g.a bean40 = new u0.b.c.g.a<>(null, i0.x.c.u.a(EventDetailsViewModel.class));
                EventModelFactory definition40 = EventModelFactory.INSTANCE;
                bean40.b(definition40);
                bean40.c(factory);
                u0.b.c.g.c_2 options40 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean40, options40);
                i0.a.a.a.v0.m.o1.c_2.n0(bean40);

                // From ReportEditViewModel to StateViewModel the keys are report screens,
                // including location selection and the image-dialog state model from
                // app.report.form.imagedialog.
                u0.b.c.g.a bean41 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportEditViewModel.class));
                ReportDetailsDefinition definition41 = ReportDetailsDefinition.INSTANCE;
                bean41.b(definition41);
                bean41.c(factory);
                u0.b.c.g.c_2 options41 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean41, options41);
                i0.a.a.a.v0.m.o1.c_2.n0(bean41);

                u0.b.c.g.a bean42 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportCategoryViewModel.class));
                RouteViewModelFactory definition42 = RouteViewModelFactory.INSTANCE;
                bean42.b(definition42);
                bean42.c(factory);
                u0.b.c.g.c_2 options42 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean42, options42);
                i0.a.a.a.v0.m.o1.c_2.n0(bean42);

                // This ReportFormViewModel is imported from com.app.ui.screens.report.form. A
                // second class with the same simple name, from com.app.ui.screens.reports.form
                // (plural), is registered at bean46 using its full name. The two packages differ
                // by one letter, so check the package, not just the class name, when editing
                // either entry.
                u0.b.c.g.a bean43 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportFormViewModel.class));
                ReportFormFactory definition43 = ReportFormFactory.INSTANCE;
                bean43.b(definition43);
                bean43.c(factory);
                u0.b.c.g.c_2 options43 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean43, options43);
                i0.a.a.a.v0.m.o1.c_2.n0(bean43);

                u0.b.c.g.a bean44 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ReportDetailViewModel.class));
                ReportItemDefinition definition44 = ReportItemDefinition.INSTANCE;
                bean44.b(definition44);
                bean44.c(factory);
                u0.b.c.g.c_2 options44 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean44, options44);
                i0.a.a.a.v0.m.o1.c_2.n0(bean44);

                u0.b.c.g.a bean45 = new u0.b.c.g.a<>(null, i0.x.c.u.a(CategoriesViewModel.class));
                CategoriesViewModelDefinition definition45 = CategoriesViewModelDefinition.INSTANCE;
                bean45.b(definition45);
                bean45.c(factory);
                u0.b.c.g.c_2 options45 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean45, options45);
                i0.a.a.a.v0.m.o1.c_2.n0(bean45);

                // This is the second ReportFormViewModel, from com.app.ui.screens.reports.form. It
                // is written in full because the simple name is already bound to the import of the
                // singular report.form class.
                u0.b.c.g.a bean46 = new u0.b.c.g.a<>(null, i0.x.c.u.a(com.app.ui.screens.reports.form.ReportFormViewModel.class));
                ReportCategoryDefinition definition46 = ReportCategoryDefinition.INSTANCE;
                bean46.b(definition46);
                bean46.c(factory);
                u0.b.c.g.c_2 options46 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean46, options46);
                i0.a.a.a.v0.m.o1.c_2.n0(bean46);

                u0.b.c.g.a bean47 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SelectLocationViewModel.class));
                SelectLocationViewModelDefinition definition47 = SelectLocationViewModelDefinition.INSTANCE;
                bean47.b(definition47);
                bean47.c(factory);
                u0.b.c.g.c_2 options47 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean47, options47);
                i0.a.a.a.v0.m.o1.c_2.n0(bean47);

                u0.b.c.g.a bean48 = new u0.b.c.g.a<>(null, i0.x.c.u.a(StateViewModel.class));
                StateViewModelDefinition definition48 = StateViewModelDefinition.INSTANCE;
                bean48.b(definition48);
                bean48.c(factory);
                u0.b.c.g.c_2 options48 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean48, options48);
                i0.a.a.a.v0.m.o1.c_2.n0(bean48);

                // This key is com.app.ui.screens.ride.light.RideViewModel, written in full because
                // the import uses the simple name for the com.app.domain.usecase class registered
                // in set 6.
                u0.b.c.g.a bean49 = new u0.b.c.g.a<>(null, i0.x.c.u.a(com.app.ui.screens.ride.light.RideViewModel.class));
                LightRideViewModelDefinition definition49 = LightRideViewModelDefinition.INSTANCE;
                bean49.b(definition49);
                bean49.c(factory);
                u0.b.c.g.c_2 options49 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean49, options49);
                i0.a.a.a.v0.m.o1.c_2.n0(bean49);

                // FinishRideViewModel and RideRatingViewModel are registered one after the other,
                // followed by the two pay-debt keys and then BadRateViewModel.
                u0.b.c.g.a bean50 = new u0.b.c.g.a<>(null, i0.x.c.u.a(FinishRideViewModel.class));
                FinishRideViewModelDefinition definition50 = FinishRideViewModelDefinition.INSTANCE;
                bean50.b(definition50);
                bean50.c(factory);
                u0.b.c.g.c_2 options50 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean50, options50);
                i0.a.a.a.v0.m.o1.c_2.n0(bean50);

                u0.b.c.g.a bean51 = new u0.b.c.g.a<>(null, i0.x.c.u.a(RideRatingViewModel.class));
                RideRatingViewModelDefinition definition51 = RideRatingViewModelDefinition.INSTANCE;
                bean51.b(definition51);
                bean51.c(factory);
                u0.b.c.g.c_2 options51 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean51, options51);
                i0.a.a.a.v0.m.o1.c_2.n0(bean51);

                // PayDebtViewModel and PayDebtDetailViewModel, both from app.paydebt packages, are
                // registered as a pair.
                u0.b.c.g.a bean52 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PayDebtViewModel.class));
                DefaultHolderDefinition definition52 = DefaultHolderDefinition.INSTANCE;
                bean52.b(definition52);
                bean52.c(factory);
                u0.b.c.g.c_2 options52 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean52, options52);
                i0.a.a.a.v0.m.o1.c_2.n0(bean52);

                u0.b.c.g.a bean53 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PayDebtDetailViewModel.class));
                RideSummaryDefinition definition53 = RideSummaryDefinition.INSTANCE;
                bean53.b(definition53);
                bean53.c(factory);
                u0.b.c.g.c_2 options53 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean53, options53);
                i0.a.a.a.v0.m.o1.c_2.n0(bean53);

                u0.b.c.g.a bean54 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BadRateViewModel.class));
                ReceiptDefinition definition54 = ReceiptDefinition.INSTANCE;
                bean54.b(definition54);
                bean54.c(factory);
                u0.b.c.g.c_2 options54 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean54, options54);
                i0.a.a.a.v0.m.o1.c_2.n0(bean54);

                // ViewModelHolder comes from app.parking.rules and is registered like any view
                // model, including the n0 call.
                u0.b.c.g.a bean55 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ViewModelHolder.class));
                ArchiveDefinition definition55 = ArchiveDefinition.INSTANCE;
                bean55.b(definition55);
                bean55.c(factory);
                u0.b.c.g.c_2 options55 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean55, options55);
                i0.a.a.a.v0.m.o1.c_2.n0(bean55);

                // From ChangeEmailViewModel to BuySubscriptionViewModel come the email key and
                // three subscription screens from three different packages.
                u0.b.c.g.a bean56 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChangeEmailViewModel.class));
                GatewayBoundDefinition definition56 = GatewayBoundDefinition.INSTANCE;
                bean56.b(definition56);
                bean56.c(factory);
                u0.b.c.g.c_2 options56 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean56, options56);
                i0.a.a.a.v0.m.o1.c_2.n0(bean56);

                u0.b.c.g.a bean57 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionsByTypeViewModel.class));
                ConfigLoaderDefinition definition57 = ConfigLoaderDefinition.INSTANCE;
                bean57.b(definition57);
                bean57.c(factory);
                u0.b.c.g.c_2 options57 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean57, options57);
                i0.a.a.a.v0.m.o1.c_2.n0(bean57);

                u0.b.c.g.a bean58 = new u0.b.c.g.a<>(null, i0.x.c.u.a(SubscriptionViewModel.class));
                DetailPresenterDefinition definition58 = DetailPresenterDefinition.INSTANCE;
                bean58.b(definition58);
                bean58.c(factory);
                u0.b.c.g.c_2 options58 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean58, options58);
                i0.a.a.a.v0.m.o1.c_2.n0(bean58);

                u0.b.c.g.a bean59 = new u0.b.c.g.a<>(null, i0.x.c.u.a(BuySubscriptionViewModel.class));
                SubscriptionByTypeDefinition definition59 = SubscriptionByTypeDefinition.INSTANCE;
                bean59.b(definition59);
                bean59.c(factory);
                u0.b.c.g.c_2 options59 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean59, options59);
                i0.a.a.a.v0.m.o1.c_2.n0(bean59);

                // From PromotionsBaseViewModel to PenaltiesDetailsViewModel the keys are the
                // promotion and penalty screens. Each group is ordered base, list, details.
                u0.b.c.g.a bean60 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionsBaseViewModel.class));
                AnalyticsDefinition definition60 = AnalyticsDefinition.INSTANCE;
                bean60.b(definition60);
                bean60.c(factory);
                u0.b.c.g.c_2 options60 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean60, options60);
                i0.a.a.a.v0.m.o1.c_2.n0(bean60);

                u0.b.c.g.a bean61 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionsListViewModel.class));
                ProfileHandlerFactory definition61 = ProfileHandlerFactory.INSTANCE;
                bean61.b(definition61);
                bean61.c(factory);
                u0.b.c.g.c_2 options61 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean61, options61);
                i0.a.a.a.v0.m.o1.c_2.n0(bean61);

                u0.b.c.g.a bean62 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PromotionDetailsViewModel.class));
                PromotionDetailsFactory definition62 = PromotionDetailsFactory.INSTANCE;
                bean62.b(definition62);
                bean62.c(factory);
                u0.b.c.g.c_2 options62 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean62, options62);
                i0.a.a.a.v0.m.o1.c_2.n0(bean62);

                u0.b.c.g.a bean63 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltiesBaseViewModel.class));
                JsonAdapterFactory definition63 = JsonAdapterFactory.INSTANCE;
                bean63.b(definition63);
                bean63.c(factory);
                u0.b.c.g.c_2 options63 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean63, options63);
                i0.a.a.a.v0.m.o1.c_2.n0(bean63);

                u0.b.c.g.a bean64 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltiesListViewModel.class));
                TimerFactory definition64 = TimerFactory.INSTANCE;
                bean64.b(definition64);
                bean64.c(factory);
                u0.b.c.g.c_2 options64 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean64, options64);
                i0.a.a.a.v0.m.o1.c_2.n0(bean64);

                u0.b.c.g.a bean65 = new u0.b.c.g.a<>(null, i0.x.c.u.a(PenaltiesDetailsViewModel.class));
                PenaltyDetailsDefinition definition65 = PenaltyDetailsDefinition.INSTANCE;
                bean65.b(definition65);
                bean65.c(factory);
                u0.b.c.g.c_2 options65 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean65, options65);
                i0.a.a.a.v0.m.o1.c_2.n0(bean65);

                // ChatViewModel from app.appeal.chat is the last entry of set 7. Like the other 65
                // entries, it is passed to n0 after module.a.
                u0.b.c.g.a bean66 = new u0.b.c.g.a<>(null, i0.x.c.u.a(ChatViewModel.class));
                AppealViewModelFactory definition66 = AppealViewModelFactory.INSTANCE;
                bean66.b(definition66);
                bean66.c(factory);
                u0.b.c.g.c_2 options66 = new u0.b.c.g.c_2(false, false, 1);
                module.a(bean66, options66);
                i0.a.a.a.v0.m.o1.c_2.n0(bean66);

                // Reached only after all 66 entries of set 7 have been passed both to module.a and
                // to n0.
                return i0.r.a;
            }
            // Any index other than 0 to 7 lands here. throw null raises a NullPointerException
            // after the receiver cast has already succeeded but before anything is built or
            // registered, so the receiver is unchanged.
            default:
                throw null;
        }
    }

}

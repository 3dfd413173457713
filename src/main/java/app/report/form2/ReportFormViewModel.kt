/*
 * Backs a report form for one fixed category. It exposes one-shot event streams, flags derived
 * from the category, and the stored report, which it changes only by sending modified copies
 * through updateStoredReport. Construction seeds the type list and stamps the category id on the
 * report. addImageEvent uploads a photo and records it, and checkIsReady validates a report, both
 * reporting through mutableState.
 */
package app.report.form2

import android.net.Uri
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.call
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.ImagesHolder
import app.domain.auth.ReportProvider
import app.domain.auth.ReportWrapper
import app.domain.auth.SendReportUseCase
import app.domain.auth.VehicleStatusProvider
import app.error.AddressMissedException
import app.error.BikeNumberMissedException
import app.error.CategoryNotFoundException
import app.error.DescriptionMissingException
import app.error.ImageMissingException
import by.solrivo.domain.models.ReportCategoryModel
import by.solrivo.domain.models.ReportModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportFormViewModel(
    @JvmField
    val selectedCategory: ReportCategoryModel,
    val getStoredReport: ReportProvider,
    val updateStoredReport: SendReportUseCase,
    val getScannedVehicle: VehicleStatusProvider,
    val uploadImage: ImagesHolder,
    val postComplaint: ReportWrapper,
) : BaseViewModel() {
    @JvmField
    val navigationEvents = SingleLiveEvent<Any>()
    val navigationEventsLive: LiveData<Any> = navigationEvents
    /**
     * viewClickEvents below is the same object, so a value sent through either name reaches
     * observers of both.
     */
    val focusEvents = SingleLiveEvent<View>()
    val focusEventsLive: LiveData<View> = focusEvents
    @JvmField
    val viewClickEvents = focusEvents
    @JvmField
    val errorEvents = SingleLiveEvent<Any>()
    val errorEventsLive: LiveData<Any> = errorEvents
    @JvmField
    val loadingEvents = SingleLiveEvent<Any>()
    val loadingEventsLive: LiveData<Any> = loadingEvents
    val successEvents = SingleLiveEvent<Any>()
    val successEventsLive: LiveData<Any> = successEvents
    val dialogEvents = SingleLiveEvent<Any>()
    val dialogEventsLive: LiveData<Any> = dialogEvents
    val photoEvents = SingleLiveEvent<Any>()
    val photoEventsLive: LiveData<Any> = photoEvents
    /**
     * These three names alias existing streams rather than creating new ones: closing a dialog
     * fires photoEvents observers, confirm fires successEvents, and dismiss fires dialogEvents.
     */
    val closeDialogEvent = photoEvents
    val confirmEvent = successEvents
    val dismissEvent = dialogEvents
    val toastEvents = SingleLiveEvent<Any>()
    val toastEventsLive: LiveData<Any> = toastEvents

    val typeItems: MutableLiveData<List<ReportTypeModelItem>> = SingleLiveEvent()
    val typeItemsLive: LiveData<List<ReportTypeModelItem>> = typeItems

    /**
     * Each flag maps a private MutableLiveData holding the constructor's category, so its value is
     * computed once it is observed and never changes afterwards.
     */
    @JvmField
    val anyRequired: LiveData<Boolean> =
        MutableLiveData(selectedCategory).map(ReportRequirementMapper.anyRequiredCheck::apply)
    @JvmField
    val hasTypes: LiveData<Boolean> =
        MutableLiveData(selectedCategory).map(ReportRequirementMapper.hasTypesCheck::apply)
    @JvmField
    val descriptionRequired: LiveData<Boolean> =
        MutableLiveData(selectedCategory).map(ReportRequirementMapper.descriptionCheck::apply)
    /**
     * distinctUntilChanged drops equal consecutive ReportModel values, so observers run only on
     * real changes.
     */
    @JvmField
    val storedReport: LiveData<ReportModel> = getStoredReport.getReport().distinctUntilChanged()
    @JvmField
    val category = selectedCategory
    val scannedVehicle = getScannedVehicle.getVehicleStatus()

    /**
     * Runs before uploadedImages and hasImages are initialized, because Kotlin initializes
     * properties and init blocks in declaration order, so code here must not read them.
     */
    init {
        val types =
            selectedCategory.types.map { ReportTypeModelItem(it, false) }
        this.typeItems.value = types
        // The category id is written only if storedReport already holds a report at construction;
        // otherwise nothing is sent.
        storedReport.value?.let { updateStoredReport.sendReport(it.copy(categoryId = selectedCategory.id)) }
    }

    val uploadedImages = MutableLiveData(listOf<ReportPhotoModelItem>())
    @JvmField
    val hasImages: LiveData<Boolean> =
        storedReport.map(HasImagesPredicate::apply).distinctUntilChanged()

    fun addImage(uri: Uri, file: File?) = addImageEvent(uri, file)

    /**
     * Sets Loading, uploads, adds the id to the report, appends the path to uploadedImages and
     * fires photoEvents; a failure at any step skips the rest and sets Error.
     */
    fun addImageEvent(uri: Uri, file: File?) {
        viewModelScope.launch {
            try {
                mutableState.value = UiState.Loading
                // A null upload result throws here and is handled by the catch like any other
                // failure.
                val uploadedImage = uploadImage.imagesGateway.uploadImage(uri, file)!!
                val report = storedReport.value
                report  ?.let { model ->
                    val ids = model.imageIds.toMutableList()
                    // The id is added once per report, so ids [4] plus upload 4 stays [4], while
                    // the path below is appended on every call.
                    if (!ids.contains(uploadedImage.id)) {
                        ids.add(uploadedImage.id)
                    }
                    updateStoredReport.sendReport(model.copy(imageIds = ids))
                }
                uploadedImages.value?.let {
                    val newList = it.toMutableList()
                    newList.add(ReportPhotoModelItem(uploadedImage.path))
                    uploadedImages.value = newList
                }
                photoEvents.call()
            } catch (e: Throwable) {
                mutableState.postValue(UiState.Error(e))
            } finally {
                // keeps the UI locked for a short moment before releasing it
                delay(500)
                // Done is set after the delay on both paths, so an Error state is replaced by Done
                // half a second later.
                mutableState.value = UiState.Done
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure posts its exception and returns false.
     * For example, a category requiring a number and a photo, with a report that has a number but
     * no image ids, yields ImageMissingException.
     */
    suspend fun checkIsReady(report: ReportModel): Boolean {
        if (selectedCategory.bikeNumberRequired == true) {
            if (report.number.isNullOrEmpty()) {
                mutableState.postValue(UiState.Error(BikeNumberMissedException(message = "", cause = Throwable())))
                return false
            }
        }
        if (selectedCategory.addressRequired == true) {
            // A latitude or longitude of exactly 0.0 counts as missing, just like an empty
            // address.
            if (report.address.isNullOrEmpty() || report.latitude == 0.0 || report.longitude == 0.0) {
                mutableState.postValue(UiState.Error(AddressMissedException(message = "", cause = Throwable())))
                return false
            }
        }
        if (selectedCategory.photoRequired == true && report.imageIds.isEmpty()) {
            mutableState.postValue(UiState.Error(ImageMissingException(message = "", cause = Throwable())))
            return false
        }
        if (selectedCategory.types.isNotEmpty() && report.typeId == null) {
            mutableState.postValue(UiState.Error(CategoryNotFoundException(message = "", cause = Throwable())))
            return false
        }
        if (selectedCategory.descriptionRequired == true && report.description.isNullOrEmpty()) {
            mutableState.postValue(UiState.Error(DescriptionMissingException(message = "", cause = Throwable())))
            return false
        }
        return true
    }

    // Form flags of a category: 0 = any field required, 1 = has report types, 2 = description required.
    class ReportRequirementMapper private constructor(private val kind: Int) :
        Function<ReportCategoryModel, Boolean> {
        /**
         * Any kind other than 0 or 1 falls through to the description flag; only the three
         * companion instances exist, since the constructor is private.
         */
        override fun apply(input: ReportCategoryModel): Boolean = when (kind) {
            0 -> input.photoRequired == true || input.bikeNumberRequired == true || input.addressRequired == true
            1 -> input.types.isNotEmpty()
            else -> input.descriptionRequired
        }

        companion object {
            val anyRequiredCheck = ReportRequirementMapper(0)
            val hasTypesCheck = ReportRequirementMapper(1)
            val descriptionCheck = ReportRequirementMapper(2)
        }
    }

    object HasImagesPredicate : Function<ReportModel, Boolean> {
        override fun apply(input: ReportModel): Boolean = input.imageIds.isNotEmpty()
    }
}

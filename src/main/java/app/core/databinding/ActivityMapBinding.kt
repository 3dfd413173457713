package app.core.databinding

/**
 * The binding of activity_map under the name the map screen gives it; the generated mapper
 * (DataBinderMapperImpl) builds its RideSheetBinding subclass.
 */
typealias ActivityMapBinding = app.ui.binding.BaseFragmentBinding

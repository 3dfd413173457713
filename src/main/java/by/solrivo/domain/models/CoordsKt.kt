/*
 * Turns a Coords entry into Google Maps camera objects built from its latitude, longitude and
 * zoom.
 */
@file:JvmName("CoordsKt")

package by.solrivo.domain.models

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

fun Coords.toCameraPosition() =
    CameraPosition.fromLatLngZoom(LatLng(lat, lng), zoom)!!

fun Coords.toCameraUpdate() =
    CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom)!!

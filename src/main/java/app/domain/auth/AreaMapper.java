package app.domain.auth;

import android.content.Context;
import android.os.RemoteException;

import by.solrivo.domain.models.AreaModel;
import by.solrivo.domain.models.AreaType;
import by.solrivo.domain.models.DefinitionType;
import by.solrivo.domain.models.LocationModel;
import by.solrivo.domain.models.VehicleType;

import app.map.coroutines.MapAreaItemModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

/**
 * Turns area models into map items and draws each area's shapes on the given map as it goes.
 * Colours, titles and icons are resolved through the context.
 */
public final class AreaMapper {
    public final Context context;

    public AreaMapper(Context context) {
        this.context = context;
    }

    /**
     * Returns one item per area, in input order. A null map returns an empty list without reading
     * areas; otherwise areas must be non-null. Drawing happens during mapping, so an exception
     * partway through leaves the earlier shapes on the map and returns no list.
     */
    public final List<MapAreaItemModel> toMapAreas(b.h.a.b.j.b_2 map, List<AreaModel> areas) {
        MapAreaItemModel item;
        if (map == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<MapAreaItemModel> result = new ArrayList<>(b.h.d.s.a.g.E(areas, 10));
        Iterator<AreaModel> iterator = areas.iterator();
        while (iterator.hasNext()) {
            AreaModel areaModel = iterator.next();
            AreaType type = areaModel.getType();
            // Each fixed kind is a singleton compared by equality; only Other is matched by its
            // type.
            if (Intrinsics.areEqual(type, AreaType.ParkingZone.INSTANCE)) {
                DefinitionType definitionType = areaModel.getDefinitionType();
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    b.h.a.b.j.h.k polygonOptions = new b.h.a.b.j.h.k();
                    polygonOptions.w = false;
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    Collection<LatLng> points = new ArrayList<>(b.h.d.s.a.g.E(locations, 10));
                    for (LocationModel locationModel : locations) {
                        // A null location becomes a null point instead of being dropped, so the
                        // point count always equals the location count.
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.z(points);
                    polygonOptions.q = 3.0f;
                    polygonOptions.r = this.context.getResources().getColor(R.color.colorGreen2);
                    polygonOptions.s = this.context.getResources().getColor(R.color.colorGreen2_7Alpha);
                    polygonOptions.x = 2;
                    // Unlike bonus and forbidden zones, parking zones keep the drawn shape itself
                    // in the returned item.
                    b.h.a.b.j.h.j polygon = map.c(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    item = new MapAreaItemModel(false, polygon, null, null, null, areaType, bikeType, itemDefinitionType, 29);
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                    circleOptions.v = false;
                    // Radius areas read their centre, so getCenter() must be non-null here.
                    circleOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.q = 3.0f;
                    circleOptions.r = this.context.getResources().getColor(R.color.colorGreen2);
                    circleOptions.s = this.context.getResources().getColor(R.color.colorGreen2_7Alpha);
                    circleOptions.p = areaModel.getRadius();
                    b.h.a.b.j.h.d circle = map.a(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    item = new MapAreaItemModel(false, null, circle, null, null, areaType, bikeType, itemDefinitionType, 27);
                } else if (definitionType instanceof DefinitionType.Other) {
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
                } else {
                    // A definition type that is neither a listed singleton nor Other aborts the
                    // whole mapping.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (Intrinsics.areEqual(type, AreaType.BonusParkingZone.INSTANCE)) {
                // The zone shape is drawn on the map; the returned item holds the centre marker.
                DefinitionType definitionType = areaModel.getDefinitionType();
                // Here an unmatched definition type, Other included, draws no shape and throws
                // nothing; the marker below is still added.
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    b.h.a.b.j.h.k polygonOptions = new b.h.a.b.j.h.k();
                    polygonOptions.w = false;
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    Collection<LatLng> points = new ArrayList<>(b.h.d.s.a.g.E(locations, 10));
                    for (LocationModel locationModel : locations) {
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.z(points);
                    polygonOptions.q = 3.0f;
                    polygonOptions.r = this.context.getResources().getColor(R.color.colorGreen2);
                    polygonOptions.s = this.context.getResources().getColor(R.color.colorGreen2_7Alpha);
                    polygonOptions.x = 2;
                    map.c(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                    circleOptions.v = false;
                    circleOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.q = 3.0f;
                    circleOptions.r = this.context.getResources().getColor(R.color.colorGreen2);
                    circleOptions.s = this.context.getResources().getColor(R.color.colorGreen2_7Alpha);
                    circleOptions.p = areaModel.getRadius();
                    map.a(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                }
                b.h.a.b.j.h.h markerOptions = new b.h.a.b.j.h.h();
                // The centre is read for every bonus zone, including polygon ones, so polygon
                // areas need a non-null centre too.
                markerOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                markerOptions.p = this.context.getString(R.string.bonus_parking_zone);
                // A new marker factory is built for each area.
                markerOptions.r = new AreaMarkerFactory(this.context).getAreaIcon(areaModel, null);
                b.h.a.b.j.h.g marker = map.b(markerOptions);
                AreaType areaType = areaModel.getType();
                VehicleType bikeType = areaModel.getBikeType();
                DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                item = new MapAreaItemModel(false, null, null, null, marker, areaType, bikeType, itemDefinitionType, 15);
            } else if (Intrinsics.areEqual(type, AreaType.ForbiddenZone.INSTANCE)) {
                // The zone shape is drawn on the map; the returned item holds the centre marker.
                DefinitionType definitionType = areaModel.getDefinitionType();
                // This follows the same flow as bonus zones, with red colours and the
                // forbidden-zone title. Polygon zones here also need a centre for the marker.
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    b.h.a.b.j.h.k polygonOptions = new b.h.a.b.j.h.k();
                    polygonOptions.w = false;
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    Collection<LatLng> points = new ArrayList<>(b.h.d.s.a.g.E(locations, 10));
                    for (LocationModel locationModel : locations) {
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.z(points);
                    polygonOptions.q = 3.0f;
                    polygonOptions.r = this.context.getResources().getColor(R.color.colorRed2);
                    polygonOptions.s = this.context.getResources().getColor(R.color.colorRed2_7Alpha);
                    polygonOptions.x = 2;
                    map.c(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                    circleOptions.v = false;
                    circleOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.q = 3.0f;
                    circleOptions.r = this.context.getResources().getColor(R.color.colorRed2);
                    circleOptions.s = this.context.getResources().getColor(R.color.colorRed2_7Alpha);
                    circleOptions.p = areaModel.getRadius();
                    map.a(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                }
                b.h.a.b.j.h.h markerOptions = new b.h.a.b.j.h.h();
                markerOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                markerOptions.p = this.context.getString(R.string.forbidden_parking_zone);
                markerOptions.r = new AreaMarkerFactory(this.context).getAreaIcon(areaModel, null);
                b.h.a.b.j.h.g marker = map.b(markerOptions);
                AreaType areaType = areaModel.getType();
                VehicleType bikeType = areaModel.getBikeType();
                DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                item = new MapAreaItemModel(false, null, null, null, marker, areaType, bikeType, itemDefinitionType, 15);
            } else if (Intrinsics.areEqual(type, AreaType.ServiceZone.INSTANCE)) {
                // Kick scooters get a filled shape in the service-zone colours. Any other vehicle
                // type, null included, gets a black border with no fill.
                if (Intrinsics.areEqual(areaModel.getBikeType(), VehicleType.KickScooter.INSTANCE)) {
                    DefinitionType definitionType = areaModel.getDefinitionType();
                    if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                        b.h.a.b.j.h.k polygonOptions = new b.h.a.b.j.h.k();
                        polygonOptions.w = false;
                        Iterable<LocationModel> locations = areaModel.getLocations();
                        Collection<LatLng> points = new ArrayList<>(b.h.d.s.a.g.E(locations, 10));
                        for (LocationModel locationModel : locations) {
                            points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                        }
                        polygonOptions.z(points);
                        polygonOptions.x = 2;
                        polygonOptions.q = 3.0f;
                        polygonOptions.r = this.context.getResources().getColor(R.color.colorServiceZoneBorder);
                        polygonOptions.s = this.context.getResources().getColor(R.color.colorServiceZoneBackground);
                        b.h.a.b.j.h.j polygon = map.c(polygonOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, polygon, null, null, null, areaType, bikeType, itemDefinitionType, 29);
                    } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                        b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                        circleOptions.v = false;
                        circleOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                        circleOptions.q = 3.0f;
                        circleOptions.r = this.context.getResources().getColor(R.color.colorServiceZoneBorder);
                        circleOptions.s = this.context.getResources().getColor(R.color.colorServiceZoneBackground);
                        circleOptions.p = areaModel.getRadius();
                        b.h.a.b.j.h.d circle = map.a(circleOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, circle, null, null, areaType, bikeType, itemDefinitionType, 27);
                    } else if (definitionType instanceof DefinitionType.Other) {
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    DefinitionType definitionType = areaModel.getDefinitionType();
                    if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                        b.h.a.b.j.h.m polylineOptions = new b.h.a.b.j.h.m();
                        polylineOptions.u = false;
                        Iterable<LocationModel> locations = areaModel.getLocations();
                        Collection<LatLng> points = new ArrayList<>(b.h.d.s.a.g.E(locations, 10));
                        for (LocationModel locationModel : locations) {
                            points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                        }
                        // Points are null-checked and copied one at a time into polylineOptions.o
                        // instead of being passed to z(points) as in the polygon branches.
                        b.h.a.b.c.a.m(points, "points must not be null.");
                        Iterator<LatLng> pointIterator = points.iterator();
                        while (pointIterator.hasNext()) {
                            polylineOptions.o.add(pointIterator.next());
                        }
                        polylineOptions.p = 3.0f;
                        polylineOptions.q = this.context.getResources().getColor(R.color.colorBlack);
                        polylineOptions.x = 2;
                        b.h.a.b.j.h.l polyline;
                        try {
                            b.h.a.b.c.a.m(polylineOptions, "PolylineOptions must not be null");
                            // This goes through map.a_4 directly, so the RemoteException it can
                            // throw is caught here and rethrown wrapped. toMapAreas declares no
                            // checked exceptions, so the wrapper must be unchecked.
                            b.h.a.b.h.j.e polylineDelegate = map.a_4.v0(polylineOptions);
                            polyline = new b.h.a.b.j.h.l(polylineDelegate);
                        } catch (RemoteException exception) {
                            throw new b.h.a.b.j.h.n(exception);
                        }
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, null, polyline, null, areaType, bikeType, itemDefinitionType, 23);
                    } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                        b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                        circleOptions.v = false;
                        circleOptions.z(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                        circleOptions.q = 3.0f;
                        // Only the border colour is set; unlike the other circles, this one gets
                        // no fill colour.
                        circleOptions.r = this.context.getResources().getColor(R.color.colorBlack);
                        circleOptions.p = areaModel.getRadius();
                        b.h.a.b.j.h.d circle = map.a(circleOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, circle, null, null, areaType, bikeType, itemDefinitionType, 27);
                    } else if (definitionType instanceof DefinitionType.Other) {
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (type instanceof AreaType.Other) {
                AreaType areaType = areaModel.getType();
                VehicleType bikeType = areaModel.getBikeType();
                DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
            } else {
                // An unlisted area type throws, and the areas before it stay drawn.
                throw new NoWhenBranchMatchedException();
            }
            result.add(item);
        }
        return result;
    }
}

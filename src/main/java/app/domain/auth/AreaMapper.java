/*
 * Draws each area from a list onto a Google map and returns one MapAreaItemModel per area, in
 * input order, holding the handle to what was drawn. toMapAreas branches first on the area type
 * and then on how the area is defined: a polygon of locations, a centre plus radius, or Other.
 * Colours and titles come from the Context's resources. Parking zones, and service zones unless
 * defined as Other, keep their polygon, circle or polyline in the item. Bonus and forbidden zones
 * draw their shape but return only a centre marker. Drawing happens during the call, so it must
 * run on the main thread, as the GoogleMap API requires.
 */
package app.domain.auth;

import android.content.Context;

import by.solrivo.domain.models.AreaModel;
import by.solrivo.domain.models.AreaType;
import by.solrivo.domain.models.DefinitionType;
import by.solrivo.domain.models.LocationModel;
import by.solrivo.domain.models.VehicleType;

import app.map.coroutines.MapAreaItemModel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

/**
 * Its only state is the Context, so one instance can map any number of area lists. Each call adds
 * new shapes and markers to the map; nothing drawn earlier is removed here.
 */
public final class AreaMapper {
    /**
     * Supplies colour and string resources, and is passed to AreaMarkerFactory for marker icons.
     */
    public final Context context;

    public AreaMapper(Context context) {
        this.context = context;
    }

    /**
     * Walks areas once, drawing as it goes and adding exactly one item per area, so result index i
     * belongs to input area i. areas must not be null, since its iterator is taken directly. An
     * unknown area type, or an unknown definition type on a parking or service zone, stops the
     * walk with NoWhenBranchMatchedException. Areas handled before that point stay drawn on the
     * map.
     */
    public final List<MapAreaItemModel> toMapAreas(GoogleMap map, List<AreaModel> areas) {
        MapAreaItemModel item;
        // A null map is the only case that skips the loop and draws nothing; the shared Kotlin
        // empty list is immutable, so callers must not add to it.
        if (map == null) {
            return (List) EmptyList.INSTANCE;
        }
        // Presized to the number of areas, since exactly one item is added per area.
        List<MapAreaItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
        Iterator<AreaModel> iterator = areas.iterator();
        while (iterator.hasNext()) {
            AreaModel areaModel = iterator.next();
            // Known types are matched by equality against their singleton INSTANCE values;
            // AreaType.Other is matched by instanceof near the end, and anything else throws.
            AreaType type = areaModel.getType();
            if (Intrinsics.areEqual(type, AreaType.ParkingZone.INSTANCE)) {
                DefinitionType definitionType = areaModel.getDefinitionType();
                // A polygon parking zone uses every location as a vertex, in list order, of a
                // green filled outline.
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    // Not clickable, so taps on the shape raise no polygon click events.
                    polygonOptions.clickable(false);
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    // One LatLng per location, latitude first; for example, a location at 10.0,
                    // 20.0 becomes LatLng(10.0, 20.0).
                    Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
                    for (LocationModel locationModel : locations) {
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.addAll(points);
                    polygonOptions.strokeWidth(3.0f);
                    polygonOptions.strokeColor(this.context.getResources().getColor(R.color.colorGreen2));
                    // The fill uses the colorGreen2_7Alpha resource rather than the stroke colour.
                    polygonOptions.fillColor(this.context.getResources().getColor(R.color.colorGreen2_7Alpha));
                    polygonOptions.strokeJointType(2);
                    // addPolygon draws at once and returns the live Polygon, which the item keeps
                    // as its handle to the shape.
                    Polygon polygon = map.addPolygon(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    // The polygon goes in the second constructor argument; the circle, polyline
                    // and marker arguments stay null.
                    item = new MapAreaItemModel(false, polygon, null, null, null, areaType, bikeType, itemDefinitionType, 29);
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.clickable(false);
                    circleOptions.center(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.strokeWidth(3.0f);
                    circleOptions.strokeColor(this.context.getResources().getColor(R.color.colorGreen2));
                    circleOptions.fillColor(this.context.getResources().getColor(R.color.colorGreen2_7Alpha));
                    circleOptions.radius(areaModel.getRadius());
                    Circle circle = map.addCircle(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    // Here the circle fills the third argument and the other shape arguments are
                    // null.
                    item = new MapAreaItemModel(false, null, circle, null, null, areaType, bikeType, itemDefinitionType, 27);
                } else if (definitionType instanceof DefinitionType.Other) {
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                    item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
                } else {
                    // Reached only for a definition type that is neither of the two singletons nor
                    // an Other instance.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (Intrinsics.areEqual(type, AreaType.BonusParkingZone.INSTANCE)) {
                // The zone shape is drawn on the map; the returned item holds the centre marker.
                DefinitionType definitionType = areaModel.getDefinitionType();
                // Draws the same green polygon as a parking zone.
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.clickable(false);
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
                    for (LocationModel locationModel : locations) {
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.addAll(points);
                    polygonOptions.strokeWidth(3.0f);
                    polygonOptions.strokeColor(this.context.getResources().getColor(R.color.colorGreen2));
                    polygonOptions.fillColor(this.context.getResources().getColor(R.color.colorGreen2_7Alpha));
                    polygonOptions.strokeJointType(2);
                    map.addPolygon(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.clickable(false);
                    circleOptions.center(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.strokeWidth(3.0f);
                    circleOptions.strokeColor(this.context.getResources().getColor(R.color.colorGreen2));
                    circleOptions.fillColor(this.context.getResources().getColor(R.color.colorGreen2_7Alpha));
                    circleOptions.radius(areaModel.getRadius());
                    map.addCircle(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                }
                // A marker is added for every bonus zone whatever its definition type, including
                // Other, where it is the only thing drawn. It is placed at getCenter(), so the
                // area needs a centre even when it is defined as a polygon.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                // The title comes from the bonus_parking_zone string, resolved through the
                // Context.
                markerOptions.title(this.context.getString(R.string.bonus_parking_zone));
                // A new AreaMarkerFactory is built for each marker and asked for this area's icon,
                // with null as its second argument.
                markerOptions.icon(new AreaMarkerFactory(this.context).getAreaIcon(areaModel, null));
                Marker marker = map.addMarker(markerOptions);
                AreaType areaType = areaModel.getType();
                VehicleType bikeType = areaModel.getBikeType();
                DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                // The marker goes in the fifth argument, with all shape arguments null.
                item = new MapAreaItemModel(false, null, null, null, marker, areaType, bikeType, itemDefinitionType, 15);
            } else if (Intrinsics.areEqual(type, AreaType.ForbiddenZone.INSTANCE)) {
                // The zone shape is drawn on the map; the returned item holds the centre marker.
                DefinitionType definitionType = areaModel.getDefinitionType();
                // Draws the same shapes as a bonus zone, but in the red resources, and adds a
                // marker titled from forbidden_parking_zone.
                if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.clickable(false);
                    Iterable<LocationModel> locations = areaModel.getLocations();
                    Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
                    for (LocationModel locationModel : locations) {
                        points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                    }
                    polygonOptions.addAll(points);
                    polygonOptions.strokeWidth(3.0f);
                    polygonOptions.strokeColor(this.context.getResources().getColor(R.color.colorRed2));
                    polygonOptions.fillColor(this.context.getResources().getColor(R.color.colorRed2_7Alpha));
                    polygonOptions.strokeJointType(2);
                    map.addPolygon(polygonOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.clickable(false);
                    circleOptions.center(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                    circleOptions.strokeWidth(3.0f);
                    circleOptions.strokeColor(this.context.getResources().getColor(R.color.colorRed2));
                    circleOptions.fillColor(this.context.getResources().getColor(R.color.colorRed2_7Alpha));
                    circleOptions.radius(areaModel.getRadius());
                    map.addCircle(circleOptions);
                    AreaType areaType = areaModel.getType();
                    VehicleType bikeType = areaModel.getBikeType();
                    DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                markerOptions.title(this.context.getString(R.string.forbidden_parking_zone));
                markerOptions.icon(new AreaMarkerFactory(this.context).getAreaIcon(areaModel, null));
                Marker marker = map.addMarker(markerOptions);
                AreaType areaType = areaModel.getType();
                VehicleType bikeType = areaModel.getBikeType();
                DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                item = new MapAreaItemModel(false, null, null, null, marker, areaType, bikeType, itemDefinitionType, 15);
            } else if (Intrinsics.areEqual(type, AreaType.ServiceZone.INSTANCE)) {
                // Service zones split on vehicle type. Kick scooters get filled shapes in the
                // service-zone colours; every other vehicle type, including null, gets an unfilled
                // black outline.
                if (Intrinsics.areEqual(areaModel.getBikeType(), VehicleType.KickScooter.INSTANCE)) {
                    DefinitionType definitionType = areaModel.getDefinitionType();
                    if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                        PolygonOptions polygonOptions = new PolygonOptions();
                        polygonOptions.clickable(false);
                        Iterable<LocationModel> locations = areaModel.getLocations();
                        Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
                        for (LocationModel locationModel : locations) {
                            points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                        }
                        polygonOptions.addAll(points);
                        // The joint type is set before the stroke here, unlike the other polygons;
                        // the options are only read when the shape is added, so the order of these
                        // setters has no effect.
                        polygonOptions.strokeJointType(2);
                        polygonOptions.strokeWidth(3.0f);
                        polygonOptions.strokeColor(this.context.getResources().getColor(R.color.colorServiceZoneBorder));
                        polygonOptions.fillColor(this.context.getResources().getColor(R.color.colorServiceZoneBackground));
                        Polygon polygon = map.addPolygon(polygonOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        // As for parking zones, the polygon is kept in the second argument.
                        item = new MapAreaItemModel(false, polygon, null, null, null, areaType, bikeType, itemDefinitionType, 29);
                    } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                        CircleOptions circleOptions = new CircleOptions();
                        circleOptions.clickable(false);
                        circleOptions.center(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                        circleOptions.strokeWidth(3.0f);
                        circleOptions.strokeColor(this.context.getResources().getColor(R.color.colorServiceZoneBorder));
                        circleOptions.fillColor(this.context.getResources().getColor(R.color.colorServiceZoneBackground));
                        circleOptions.radius(areaModel.getRadius());
                        Circle circle = map.addCircle(circleOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        item = new MapAreaItemModel(false, null, circle, null, null, areaType, bikeType, itemDefinitionType, 27);
                    } else if (definitionType instanceof DefinitionType.Other) {
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        // Other definitions again add an item with no shape and draw nothing.
                        item = new MapAreaItemModel(false, null, null, null, null, areaType, bikeType, itemDefinitionType, 31);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // This branch covers service zones for any vehicle type except kick scooters.
                    DefinitionType definitionType = areaModel.getDefinitionType();
                    if (Intrinsics.areEqual(definitionType, DefinitionType.Polygon.INSTANCE)) {
                        // A polyline has no fill and joins only consecutive points, so the outline
                        // is closed only when the locations end where they start.
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.clickable(false);
                        Iterable<LocationModel> locations = areaModel.getLocations();
                        Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
                        for (LocationModel locationModel : locations) {
                            points.add(locationModel != null ? new LatLng(locationModel.getLatitude(), locationModel.getLongitude()) : null);
                        }
                        polylineOptions.addAll(points);
                        // Polylines take width and color where polygons take strokeWidth and
                        // strokeColor.
                        polylineOptions.width(3.0f);
                        polylineOptions.color(this.context.getResources().getColor(R.color.colorBlack));
                        polylineOptions.jointType(2);
                        Polyline polyline = map.addPolyline(polylineOptions);
                        AreaType areaType = areaModel.getType();
                        VehicleType bikeType = areaModel.getBikeType();
                        DefinitionType itemDefinitionType = areaModel.getDefinitionType();
                        // The polyline goes in the fourth argument.
                        item = new MapAreaItemModel(false, null, null, polyline, null, areaType, bikeType, itemDefinitionType, 23);
                    } else if (Intrinsics.areEqual(definitionType, DefinitionType.Radius.INSTANCE)) {
                        // The circle gets a black stroke and no fill colour is set, so only the
                        // ring is styled.
                        CircleOptions circleOptions = new CircleOptions();
                        circleOptions.clickable(false);
                        circleOptions.center(new LatLng(areaModel.getCenter().getLatitude(), areaModel.getCenter().getLongitude()));
                        circleOptions.strokeWidth(3.0f);
                        circleOptions.strokeColor(this.context.getResources().getColor(R.color.colorBlack));
                        circleOptions.radius(areaModel.getRadius());
                        Circle circle = map.addCircle(circleOptions);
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
                // Thrown for an area type that is none of the four singletons and not an Other
                // instance.
                throw new NoWhenBranchMatchedException();
            }
            // Exactly one add per iteration keeps the result aligned with the input list.
            result.add(item);
        }
        return result;
    }
}

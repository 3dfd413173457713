/*
 * Holds one map zone, the shapes drawn for it on the map and its visibility, with value semantics:
 * equals, hashCode and toString cover all eight fields, and copy$default builds a changed copy
 * from a bit mask. The zone is described by three types that must be non-null and are checked at
 * construction, while every drawn shape may be null.
 */
package app.map.coroutines;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import by.solrivo.domain.models.AreaType;
import by.solrivo.domain.models.DefinitionType;
import by.solrivo.domain.models.VehicleType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Отображение на карте тех или иных зон по отдельности
 */
public final class MapAreaItemModel {
    public final AreaType areaType;
    public final VehicleType bikeType;
    public final DefinitionType definitionType;
    /**
     * Polygon and circle are not final, so the drawn shape can be swapped on an existing model;
     * polyline and marker are fixed at construction.
     */
    public Polygon drawedPolygon;
    public Circle drawedCircle;
    public final Polyline drawedPolyline;
    public final Marker drawedMarker;
    /**
     * Mutable, so visibility can change without building a new model. Because equals and hashCode
     * read it, a model changed while stored in a hash set or used as a map key is no longer found
     * there.
     */
    public boolean isVisible;

    // the drawn shapes and the visibility under the names the map screen reads
    public Circle getCircle() {
        return drawedCircle;
    }

    public Marker getMarker() {
        return drawedMarker;
    }

    public Polygon getPolygon() {
        return drawedPolygon;
    }

    public Polyline getPolyline() {
        return drawedPolyline;
    }

    public boolean getVisible() {
        return isVisible;
    }

    public MapAreaItemModel(boolean z, Polygon polygon, Circle circle, Polyline polyline, Marker marker, AreaType areaType, VehicleType vehicleType, DefinitionType definitionType) {
        // The types are checked before any field is set, so a null type throws and no model is
        // built.
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(vehicleType, "bikeType");
        Intrinsics.checkNotNullParameter(definitionType, "definitionType");
        this.isVisible = z;
        this.drawedPolygon = polygon;
        this.drawedCircle = circle;
        this.drawedPolyline = polyline;
        this.drawedMarker = marker;
        this.areaType = areaType;
        this.bikeType = vehicleType;
        this.definitionType = definitionType;
    }

    /**
     * Bit values from low to high are: 1 isVisible, 2 polygon, 4 circle, 8 polyline, 16 marker, 32
     * areaType, 64 bikeType, 128 definitionType. For example, to copy a model with only its
     * visibility changed, pass the new flag with i = 254, the sum of every other bit, so all other
     * fields come from the model.
     */
    public static MapAreaItemModel copy$default(MapAreaItemModel mapAreaItemModel, boolean z, Polygon polygon, Circle circle, Polyline polyline, Marker marker, AreaType areaType, VehicleType vehicleType, DefinitionType definitionType, int i) {

        // A field keeps the passed value when its bit is clear and takes the model's when it is set.
        if ((i & 1) != 0) {
            z = mapAreaItemModel.isVisible;
        }
        if ((i & 2) != 0) {
            polygon = mapAreaItemModel.drawedPolygon;
        }
        if ((i & 4) != 0) {
            circle = mapAreaItemModel.drawedCircle;
        }
        if ((i & 8) != 0) {
            polyline = mapAreaItemModel.drawedPolyline;
        }
        if ((i & 16) != 0) {
            marker = mapAreaItemModel.drawedMarker;
        }
        if ((i & 32) != 0) {
            areaType = mapAreaItemModel.areaType;
        }
        if ((i & 64) != 0) {
            vehicleType = mapAreaItemModel.bikeType;
        }
        if ((i & 128) != 0) {
            definitionType = mapAreaItemModel.definitionType;
        }

        // These checks throw only when a type whose bit is clear was passed as null.
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(vehicleType, "bikeType");
        Intrinsics.checkNotNullParameter(definitionType, "definitionType");
        return new MapAreaItemModel(z, polygon, circle, polyline, marker, areaType, vehicleType, definitionType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapAreaItemModel)) {
            return false;
        }
        MapAreaItemModel mapAreaItemModel = (MapAreaItemModel) obj;
        // Shapes are compared with their own equals. Two models over the same zone types therefore
        // differ when they hold different shape objects, and a null shape equals only null.
        if (!(this.isVisible == mapAreaItemModel.isVisible) || !Intrinsics.areEqual(this.drawedPolygon, mapAreaItemModel.drawedPolygon) || !Intrinsics.areEqual(this.drawedCircle, mapAreaItemModel.drawedCircle) || !Intrinsics.areEqual(this.drawedPolyline, mapAreaItemModel.drawedPolyline) || !Intrinsics.areEqual(this.drawedMarker, mapAreaItemModel.drawedMarker) || !Intrinsics.areEqual(this.areaType, mapAreaItemModel.areaType) || !Intrinsics.areEqual(this.bikeType, mapAreaItemModel.bikeType) || !Intrinsics.areEqual(this.definitionType, mapAreaItemModel.definitionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = (result + h) * 31, with null counting as 0. For
        // example, a visible model starts at 1 * 31 = 31 before the polygon hash is added.
        boolean z = this.isVisible;
        int visible = z ? 1 : 0;
        int result = (visible != 0 ? 1 : visible) * 31;
        Polygon polygon = this.drawedPolygon;
        int definitionHash = 0;
        result = (result + (polygon != null ? polygon.hashCode() : 0)) * 31;
        Circle circle = this.drawedCircle;
        result = (result + (circle != null ? circle.hashCode() : 0)) * 31;
        Polyline polyline = this.drawedPolyline;
        result = (result + (polyline != null ? polyline.hashCode() : 0)) * 31;
        Marker marker = this.drawedMarker;
        result = (result + (marker != null ? marker.hashCode() : 0)) * 31;
        AreaType areaType = this.areaType;
        result = (result + (areaType != null ? areaType.hashCode() : 0)) * 31;
        VehicleType vehicleType = this.bikeType;
        result = (result + (vehicleType != null ? vehicleType.hashCode() : 0)) * 31;
        DefinitionType definitionType = this.definitionType;
        if (definitionType != null) {
            definitionHash = definitionType.hashCode();
        }
        // The last field is added without the multiply, as in the usual 31-based hash.
        return result + definitionHash;
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor parameter order, and shapes print through their own
        // toString.
        StringBuilder builder = new StringBuilder("MapAreaItemModel(isVisible=");
        builder.append(this.isVisible);
        builder.append(", drawedPolygon=");
        builder.append(this.drawedPolygon);
        builder.append(", drawedCircle=");
        builder.append(this.drawedCircle);
        builder.append(", drawedPolyline=");
        builder.append(this.drawedPolyline);
        builder.append(", drawedMarker=");
        builder.append(this.drawedMarker);
        builder.append(", areaType=");
        builder.append(this.areaType);
        builder.append(", bikeType=");
        builder.append(this.bikeType);
        builder.append(", definitionType=");
        builder.append(this.definitionType);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask bits 1 to 16 replace the flag with false and the matching shape with null, whatever was
     * passed; the three types are always taken as given. For example, i = 30 keeps z and sets
     * polygon, circle, polyline and marker to null.
     */
    public MapAreaItemModel(boolean z, Polygon polygon, Circle circle, Polyline polyline, Marker marker, AreaType areaType, VehicleType vehicleType, DefinitionType definitionType, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : polygon, (i & 4) != 0 ? null : circle, (i & 8) != 0 ? null : polyline, (i & 16) != 0 ? null : marker, areaType, vehicleType, definitionType);
    }
}

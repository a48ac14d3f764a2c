/*
 * Stand-in for the AMap search SDK's geocoding query (com.amap.api:search; see GeocodeSearch): an
 * address, optionally within a city. The stand-in geocoder has no address data to look them up in.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}

/*
 * Stand-in for the AMap search SDK's reverse-geocoding answer (com.amap.api:search; see
 * GeocodeSearch): no reverse geocoding is asked for, so it carries nothing.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}

/*
 * Pairs a world config with a long value and has no behaviour of its own.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

public class vacancies {
    public world jerusalem;
    public long tidal;
}

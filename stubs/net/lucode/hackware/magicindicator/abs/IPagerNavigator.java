// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served by any registry here),
// written for this project from its callers.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a {@link net.lucode.hackware.magicindicator.MagicIndicator} hosts: it builds its views when
 * attached and follows the pager.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}

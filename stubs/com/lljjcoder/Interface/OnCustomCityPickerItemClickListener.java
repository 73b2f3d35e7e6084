// Stand-in for the citypicker library (com.lljjcoder; not served by any registry here), written
// for this project from its callers.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/**
 * Receives the places chosen in a CustomCityPicker. Callers override onSelected and call super.
 */
public abstract class OnCustomCityPickerItemClickListener {

    /**
     * Called once the last level is chosen. district is null with WheelType.PRO_CITY; a level
     * whose parent has no places below it is null too.
     */
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }
}

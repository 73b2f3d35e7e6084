// Stand-in for the citypicker library (com.lljjcoder; not served by any registry here), written
// for this project from its callers.
package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

/**
 * Picks a province, then one of its cities, then (with WheelType.PRO_CITY_DIS) one of that city's
 * districts, each from a plain list dialog over the config's place tree, and hands the choice to
 * the listener. Backing out of a dialog chooses nothing.
 */
public class CustomCityPicker {

    private Context mContext;
    private CustomConfig mConfig;
    private OnCustomCityPickerItemClickListener mListener;

    public CustomCityPicker(Context context) {
        mContext = context;
    }

    public void setCustomConfig(CustomConfig config) {
        mConfig = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        showList(mConfig.getTitle(), mConfig.getCityData(), new Choice() {
            @Override
            public void onChosen(CustomCityData province) {
                if (province == null) {
                    return;
                }
                showList(province.getName(), province.getList(), new Choice() {
                    @Override
                    public void onChosen(CustomCityData city) {
                        if (city == null || mConfig.getWheelType() != CustomConfig.WheelType.PRO_CITY_DIS) {
                            select(province, city, null);
                            return;
                        }
                        showList(province.getName() + city.getName(), city.getList(), new Choice() {
                            @Override
                            public void onChosen(CustomCityData district) {
                                select(province, city, district);
                            }
                        });
                    }
                });
            }
        });
    }

    private void select(CustomCityData province, CustomCityData city, CustomCityData district) {
        if (mListener != null) {
            mListener.onSelected(province, city, district);
        }
    }

    /**
     * Shows one level. A level with no places goes on with null at once: no data at all shows
     * nothing, a place with nothing below it is chosen as the last level.
     */
    private void showList(String title, List<CustomCityData> places, Choice choice) {
        if (places == null || places.isEmpty()) {
            choice.onChosen(null);
            return;
        }
        String[] names = new String[places.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = places.get(i).getName();
        }
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(names, (dialog, which) -> choice.onChosen(places.get(which)))
                .show();
    }

    private interface Choice {
        void onChosen(CustomCityData place);
    }
}

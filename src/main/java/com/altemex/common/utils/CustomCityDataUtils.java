/*
 * Turns the bundled city.json into a three-level region tree and maps region codes back to names.
 * getCityData reads the file through GetJsonDataUtil, parseData converts the JSON array into
 * CityEntity objects with Gson, and the loops copy each level's value and label into nested
 * CustomCityData lists. getAddressName rebuilds that whole tree on every call before searching it.
 */
package com.altemex.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.altemex.common.entity.CityEntity;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CustomCityDataUtils {
    private Context mContext;


    public CustomCityDataUtils(Context context) {
        this.mContext = context;

    }

    public List<CustomCityData> getCityData() {
        List<CustomCityData> cityData = new ArrayList<>();
        ArrayList<CityEntity> entityArrayList = parseData((new GetJsonDataUtil().getJson(mContext, "city.json")));
        // Each top-level entry gets its children as a list, and each child gets its own children;
        // deeper levels in the file are not copied.
        for (int i = 0; i < entityArrayList.size(); i++) {
            CustomCityData customCityData = new CustomCityData(entityArrayList.get(i).getValue(), entityArrayList.get(i).getLabel());
            List<CustomCityData> list = new ArrayList<>();
            for (int j = 0; j < entityArrayList.get(i).getChildren().size(); j++) {
                CustomCityData Data = new CustomCityData(entityArrayList.get(i).getChildren().get(j).getValue(), entityArrayList.get(i).getChildren().get(j).getLabel());
                List<CustomCityData> list1 = new ArrayList<>();
                for (int k = 0; k < entityArrayList.get(i).getChildren().get(j).getChildren().size(); k++) {
                    list1.add(new CustomCityData(entityArrayList.get(i).getChildren().get(j).getChildren().get(k).getValue(),
                            entityArrayList.get(i).getChildren().get(j).getChildren().get(k).getLabel()));
                }
                Data.setList(list1);
                list.add(Data);
            }
            customCityData.setList(list);
            cityData.add(customCityData);
        }
        return cityData;
    }


    public ArrayList<CityEntity> parseData(String result) {//Gson 解析
        ArrayList<CityEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element. The resulting exception is
                // caught, as is malformed JSON, so the list holds only entries parsed before the
                // failure, possibly none.
                CityEntity entity = gson.fromJson(data.optJSONObject(i).toString(), CityEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }


    /**
     * 拼接地址名称
     *
     * @param provinceCode 省
     * @param cityCode     市
     * @param areaCode     县/区
     * @return 返回拼接地址名称
     */
    public String getAddressName(String provinceCode, String cityCode, String areaCode) {
        List<CustomCityData> cityData = getCityData();
        String province = "";
        String city = "";
        String area = "";

        for (int i = 0; i < cityData.size(); i++) {
            // Codes are matched at each level independently: a city code is checked against the
            // cities of every province, not only the matched one, and a later match overwrites an
            // earlier one.
            if (provinceCode.equals(cityData.get(i).getId())) {
                province = cityData.get(i).getName();
            }

            for (int j = 0; j < cityData.get(i).getList().size(); j++) {
                if (cityCode.equals(cityData.get(i).getList().get(j).getId())) {
                    city = cityData.get(i).getList().get(j).getName();
                }
                for (int k = 0; k < cityData.get(i).getList().get(j).getList().size(); k++) {
                    if (areaCode.equals(cityData.get(i).getList().get(j).getList().get(k).getId())) {
                        area = cityData.get(i).getList().get(j).getList().get(k).getName();
                    }
                }


            }

        }
        // A level with no match adds an empty string, so an unknown area code yields just the
        // province and city names, joined with no separator.
        return province + city + area;

    }

}

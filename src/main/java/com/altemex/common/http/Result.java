package com.altemex.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The "Data" payload of a server reply, parsed into a typed value.
 */
public class Result<T> {

    public T data;

    /**
     * Parses a reply whose "Data" is an array of clazz; a missing "Data" gives a null list.
     */
    public static <E> Result<List<E>> list(String json, Class<E> clazz) {
        JSONObject object = JSON.parseObject(json);
        Result<List<E>> result = new Result<>();
        result.data = JSON.parseArray(object.getString("Data"), clazz);
        return result;
    }
}

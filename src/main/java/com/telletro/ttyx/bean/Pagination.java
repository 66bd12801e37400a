/*
 * Holds paging input for list requests and turns it into the JSON object callers embed in a
 * request body. Unlike the response beans, it is not Serializable and is never parsed from JSON.
 */
package com.telletro.ttyx.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页参数，作为请求里的 "pagination" 发送
 */
public class Pagination {

    /**
     * Passed through as given; zero or negative values are not rejected here.
     */
    public int page;
    public int pageSize;

    public Pagination(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    /**
     * Builds a new JSONObject on each call, so changing page between calls affects only later
     * results.
     */
    public JSONObject getPageInfo() throws JSONException {
        JSONObject pageInfo = new JSONObject();
        pageInfo.put("page", page);
        // The page size goes out under the key "count", not "pageSize"; the field name and the
        // wire key differ.
        pageInfo.put("count", pageSize);
        return pageInfo;
    }
}

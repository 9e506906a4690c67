package com.garvario.helper.utils.models.feedmodels;

import java.util.List;

/**
 * The feed file: {"data": [ feed items ]}.
 */
public class FeedRoot {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}

package com.dalvafen.http.pojo.networkmap;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.List;

/**
 * The answer to a provider search: the providers of a city.
 */
public class ServiceProviderListInfo extends BaseInfo {

    private List<ServiceProviderInfo> data;

    public List<ServiceProviderInfo> getData() {
        return data;
    }
}

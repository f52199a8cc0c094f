package com.orange.omnis.feature.e_shop_feature.e_shop_domain;

/** Data binding mapper of this module, which has no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.NoLayoutDataBinderMapper {
}

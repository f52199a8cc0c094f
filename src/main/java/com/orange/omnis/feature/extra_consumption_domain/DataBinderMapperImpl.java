package com.orange.omnis.feature.extra_consumption_domain;

/** Data binding mapper of this module, which has no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.NoLayoutDataBinderMapper {
}

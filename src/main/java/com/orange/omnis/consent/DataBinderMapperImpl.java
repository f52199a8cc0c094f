package com.orange.omnis.consent;

/** Data binding mapper of this module, which has no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.NoLayoutDataBinderMapper {
}

package com.orange.omnis.library.authentication.domain;

/** Data binding mapper of this module, which has no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.NoLayoutDataBinderMapper {
}

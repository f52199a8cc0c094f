package com.orange.omnis.feature.file.logger.api;

/** Data binding mapper of this module, which has no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.NoLayoutDataBinderMapper {
}

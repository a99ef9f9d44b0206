// Stand-in for the signature pad library's generated data-binding mapper, which has no bindings.
package com.github.gcacace.signaturepad;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

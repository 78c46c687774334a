package com.tellenix.contract.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0012\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0007\n\u0002\b\u0003\u001a\u0019\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001¢\u0006\u0004\b\u0004\u0010\u0005¨\u0006\u0006"}, d2 = {"", "Landroid/content/Context;", "context", "", "toDp", "(ILandroid/content/Context;)F", "ixbebex_contract_release"}, k = 2, mv = {1, 4, 2})
public final class AppUtilsKt {
	public static final float toDp(int $this$toDp, @NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Resources resources = context.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
		android.util.DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		return TypedValue.applyDimension(1, (float)$this$toDp, displayMetrics);
	}
}

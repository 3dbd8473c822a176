package com.mitefen.paperless.util;

import com.mitefen.paperless.R;

/**
 * 维护Glide对象的创建过程
 */
public class GlideOptionsFactory {
    /**
     * 创建默认的RequestOptions
     */
    public static com.bumptech.glide.f.e createDefaultRequestOptions() {
    // Each call builds a new options object, so callers can change it without affecting others.
    com.bumptech.glide.f.e options = new com.bumptech.glide.f.e();
    options
        .e().a(R.drawable.ic_login_logo)
            .b(com.bumptech.glide.load.b.h.a);
    return options;
    }
    
    

}

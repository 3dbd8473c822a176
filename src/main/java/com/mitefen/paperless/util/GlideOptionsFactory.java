/*
 * Builds Glide request options that fit the image inside the view. They show the ic_login_logo
 * drawable while loading and cache both source data and decoded resources on disk.
 */
package com.mitefen.paperless.util;

import com.mitefen.paperless.R;

/**
 * 维护Glide对象的创建过程
 */
public class GlideOptionsFactory {
    /**
     * 创建默认的RequestOptions
     */
    public static com.bumptech.glide.request.RequestOptions createDefaultRequestOptions() {
    // A new options object is made on each call, so callers can change it without affecting other
    // requests.
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
    options
        .fitCenter().placeholder(R.drawable.ic_login_logo)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    return options;
    }
    
    

}

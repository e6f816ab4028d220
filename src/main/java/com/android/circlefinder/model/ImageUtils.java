package com.android.circlefinder.model;

import android.widget.ImageView;

import com.a.a.b.a.d;
import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f;

final public class ImageUtils{

	private static d_2 options;
	
	public static String abbreviate(String str, int len){
		if(str.length() > len){
			return (String) str.subSequence(0, len) + "..";
		}else{
			return str;
		}
	}
	
	public static void displayImage(String url, ImageView image) {
        if(options == null)
            options = new e_2().c().d().a().b()
                .b().e();
        f.a().a(url, image, options);
    }
	
	public static void displayImageWithListener(String url, ImageView image, d ilc) {
        if(options == null)
            options = new e_2().c().d().a().b()
                .b().e();
        f.a().a(url, image, options, ilc);
    }
}

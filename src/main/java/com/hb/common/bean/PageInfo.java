/*
 * Tracks a 1-based page counter: nextPage logs and increments, fallbackPage decrements but never
 * below 1, and reset returns to 1.
 */
package com.hb.common.bean;

import android.util.Log;

/**
 * page 页码数据
 */
public class PageInfo {
	
	private int page = 1;
	
	public void reset() {
		this.page = 1;
	}
	
	public void fallbackPage() {
		if (page > 1) {
			this.page--; 
		}
	}
	
	// page 每次增加1，一直累加
	public void nextPage() {
		Log.d("tag", "page:"+page);
		this.page++;
	}
	
	public boolean isFirstPage() {
		return page == 1;
	}

	public int getPage() {
		return page;
	}

}

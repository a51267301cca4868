/*
 * Holds the values of one start-menu row, filled by setters and read by ItemListBaseAdapter when
 * it builds that row.
 */
package com.project.Dictionary;

/**
 * One row of the start menu: its name, description, price text and image number (1 to 4).
 */
public class ItemDetails {

	private String name;
	private String itemDescription;
	private String price;
	/**
	 * This is 0 until it is set; ItemListBaseAdapter reads imgid[imageNumber - 1], so a row left
	 * at 0 throws.
	 */
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}

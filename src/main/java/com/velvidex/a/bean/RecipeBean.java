package com.velvidex.a.bean;

/**
 * One entry of the *1.json assets, read by Gson: name, ingredients text and image address.
 */
public class RecipeBean {
    private String cuisineName;
    private String ingredients;
    private String img;

    public String getCuisineName() {
        return cuisineName;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getImg() {
        return img;
    }
}

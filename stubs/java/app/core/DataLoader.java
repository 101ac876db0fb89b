package app.core;

import com.bumptech.glide.load.model.ModelLoader;

// Stand-in for Glide's ModelLoader with the copy's options type.
public interface DataLoader {
    ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options3 options);
}

package app.core;

public final class ResultHolder {
    

    public final StorageBackend storage;
    
    public ResultHolder(StorageBackend storage) {
        this.storage = storage;
    }
    
}

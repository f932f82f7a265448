bring () 
{ 
    for f in "$@";
    do
        mkdir -p "src/main/java/$(dirname $f)";
        git mv "src/pending/java/$f" "src/main/java/$f";
    done
}

set -e
npm ci
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
mkdir -p target/aar target/gen
aapt2 compile --dir $c/res -o target/aar/c.zip
for a in $d/*.aar; do
    n=target/aar/$(basename $a)
    unzip -qo $a -d $n
    unzip -qo $n/classes.jar -d target/classes
    [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 link -o target/app.ap_ -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets --java target/gen --custom-package com.getcapacitor.android --extra-packages ${p#:} target/aar/*.zip
javac -d target/classes -cp "target/classes:$d/*" $(find $c/java target/gen -name '*.java')
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17

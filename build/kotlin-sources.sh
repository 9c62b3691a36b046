#!/usr/bin/env bash
# Lays out target/kt-src for kotlinc: links to every Java source (for resolution) and to the Kotlin
# files that are in the build (all but those named in the arguments).
set -euo pipefail
rm -rf target/kt-src; mkdir -p target/kt-src
cd src/main/java
find . \( -name '*.java' -o -name '*.kt' \) | while read -r f; do
  f=${f#./}; for e in "$@"; do [ "$f" == "$e" ] && continue 2; done
  mkdir -p "../../../target/kt-src/$(dirname "$f")"; ln -s "$PWD/$f" "../../../target/kt-src/$f"
done

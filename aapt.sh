#!/bin/bash
# Called by Maven (generate-sources). Input: target/aars.txt = class path of all AAR dependencies (pom order).
# 1) unzip each AAR; its classes.jar (+ libs/*.jar) go into target/classes (so they are on every class path)
# 2) aapt (v1) links app res + every AAR's res against framework-res.apk:
#    R.java for the app and every library package -> target/generated-sources/aapt, resource apk -> target/app.ap_
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/aapt && mkdir -p $T/aar $T/classes $T/generated-sources/aapt
S=() P=() A=()
[ -d src/main/assets ] && A=(-A src/main/assets)
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 compat: <id name=x/> -> <item type="id" .../>; no format= on redeclared android: attrs
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +  # forward id refs
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  "${A[@]}" -J $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/app.ap_
